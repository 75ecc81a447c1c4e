/*
 * Checks that MainActivity opens on Recommend and that each button swaps the screen. The banner
 * and mSwipeRefreshLayout serve as markers: the banner only on Recommend, the refresh layout only
 * on Dashboard. Each check asserts that one marker is present and the other is gone.
 */
package com.app.make.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnRecommendAndSwitchesBetweenScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.banner));
        assertNull(activity.findViewById(R.id.mSwipeRefreshLayout));

        activity.findViewById(R.id.dashboard).performClick();
        // The replace is committed asynchronously, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.mSwipeRefreshLayout));
        assertNull(activity.findViewById(R.id.banner));

        activity.findViewById(R.id.recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.banner));
        assertNull(activity.findViewById(R.id.mSwipeRefreshLayout));
    }
}
