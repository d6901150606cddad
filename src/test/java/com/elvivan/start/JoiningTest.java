package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.service.MakeArtService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screens share: arguments handed on by route, and the server's switches choosing a path. */
public class JoiningTest extends AppTest {

    @Test
    public void routeArgumentsReachTheScreen() throws Exception {
        Activity main = main();
        ARouter.getInstance().build("/mine/VipMaxPopActivity").withLong("goodsId", 7).withString("price", "19.9").navigation(main);
        Activity page = Start.open(shadowOf(main).getNextStartedActivity());
        TextView price = (TextView) Start.shown(page.getWindow().getDecorView(), page, "tv_price");
        assertEquals("19.9", price.getText().toString());
    }

    @Test
    public void makingSwitchesChooseTheRequest() throws Exception {
        main();
        assertEquals("/index/painting_new/stable_diffusion", makeAndSee());

        // With real and SD making off, the next start's config sends the work to the free path.
        Start.server.store.switches.put("real_make", 0);
        Start.server.store.switches.put("sd_make", 0);
        main();
        assertEquals("/index/painting_new/false_make", makeAndSee());
    }

    /** Starts a making task as the making screens do, and returns the endpoint it was submitted to. */
    private static String makeAndSee() throws Exception {
        HomeRecycleViewBean bean = new HomeRecycleViewBean();
        bean.from = 1;
        bean.tips = "a cat";
        bean.file_ids = "0";
        int before = Start.server.received().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtService.class).putExtra("data", bean);
        Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 4; i++) {
            Start.settle();
        }
        for (Object request : Start.server.received().subList(before, Start.server.received().size())) {
            String path = request.toString().split(" ")[1];
            if (path.endsWith("stable_diffusion") || path.endsWith("false_make")) {
                return path;
            }
        }
        assertTrue("no making request was sent", false);
        return null;
    }
}
