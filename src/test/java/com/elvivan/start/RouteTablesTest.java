package com.elvivan.start;

import android.app.Application;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {
    @Test
    public void arouterFindsTheTablesOnTheClassPath() {
        Application app = RuntimeEnvironment.getApplication();
        RouteTables.register(app);
        ARouter.init(app);
        System.out.println("ROUTER_MAP " + app.getSharedPreferences("SP_AROUTER_CACHE", 0).getStringSet("ROUTER_MAP", null));
        assertTrue(app.getSharedPreferences("SP_AROUTER_CACHE", 0).getStringSet("ROUTER_MAP", null)
                .contains("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"));
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
    }
}
