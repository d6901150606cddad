/*
 * ARouter-registered provider that keeps the context passed to init and uses it later to start
 * InitThirdIntentService and initialise MeisUtils.
 */
package app.route;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.export_module_norbezo.provide.NorbeZoProvide;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.elvivan.implement_module_norbezo.utils.meis.MeisUtils;

@Route(path = "/norbezo/service")
public class NorbeZoService implements NorbeZoProvide {
    private Context context;

    @Override
    public void startThirdService() {
        // Depends on init having run first; until then context is null and this call throws a
        // NullPointerException.
        context.startService(new Intent(context, InitThirdIntentService.class));
        MeisUtils.init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
