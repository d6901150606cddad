package thirdinit;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Set-up the video module needs before its SDKs start: the utility library, which the module's
 * helpers use, bound to the application.
 */
public class ThirdPartyInitializer {

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
