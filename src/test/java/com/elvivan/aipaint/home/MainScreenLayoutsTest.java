package com.elvivan.aipaint.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.aipaint.databinding.ActivityMainBinding;
import com.elvivan.aipaint.databinding.FragmentHomeBinding;
import com.elvivan.aipaint.databinding.FragmentHomeFatherBinding;
import com.elvivan.aipaint.databinding.HomeListviewItemBinding;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's bindings find every view they bind in their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainScreenLayoutsTest {

    @Test
    public void mainScreenBindingsInflate() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(com.elvivan.module.common.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(ActivityMainBinding.inflate(inflater).fragmentContainer);
        FragmentHomeFatherBinding father = FragmentHomeFatherBinding.inflate(inflater);
        assertNotNull(father.viewPager);
        assertNotNull(father.statusBarView);
        FragmentHomeBinding home = FragmentHomeBinding.inflate(inflater);
        assertNotNull(home.collapsedHeader);
        assertNotNull(home.collapsedHeaderBackground);
        assertNotNull(HomeListviewItemBinding.inflate(inflater).tipsText);
    }

    @Test
    public void stylePopupListsTheStylesAndHandsOverTheChosenOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(com.elvivan.module.common.R.style.AppTheme);
        List<StyleBean> styles = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            StyleBean bean = new StyleBean();
            bean.id = i;
            bean.name = "style " + i;
            styles.add(bean);
        }
        List<StyleBean> chosen = new ArrayList<>();
        StyleMoreXPopup popup = new StyleMoreXPopup(activity);
        popup.setListener(chosen::add);
        popup.setSelectBean(styles.get(1));
        popup.setStyleBeanList(styles);
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = popup.findViewById(com.elvivan.module.common.R.id.style_recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        assertEquals(3, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chosen.size());
        assertSame(styles.get(2), chosen.get(0));
    }

    @Test
    public void updatePopupShowsItsButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUpdateXPopup popup = new AppUpdateXPopup(activity);
        popup.setUpdateInfo(new AppVersionBean());
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup.findViewById(com.elvivan.module.common.R.id.btn_update));
        popup.findViewById(com.elvivan.module.common.R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
