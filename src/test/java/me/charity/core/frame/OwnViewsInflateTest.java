package me.charity.core.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.elvivan.aipaint.databinding.FragmentHomeFatherBinding;
import com.elvivan.aipaint.databinding.FragmentHomeListBinding;
import com.elvivan.aipaint.databinding.FragmentMineBinding;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layouts that hold the own views inflate, and their bindings find every view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OwnViewsInflateTest {

    @Test
    public void layoutsWithTheOwnViewsInflateAndBind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar));

        FragmentMineBinding mine = FragmentMineBinding.inflate(inflater);
        assertNotNull(mine.userAvatar);
        assertEquals(0, mine.slidingTabLayout.getTabCount());
        assertNotNull(mine.makingStatelayout.getRoot());

        assertNotNull(FragmentHomeFatherBinding.inflate(inflater).slidingTabLayout);
        assertNotNull(FragmentHomeListBinding.inflate(inflater).recyclerView);

        ActivityArtMakingNewBinding making = ActivityArtMakingNewBinding.inflate(inflater);
        making.recLayout.setProgress(150);
        assertEquals(100, making.recLayout.getProgress());
        assertNotNull(making.scrollView);
    }
}
