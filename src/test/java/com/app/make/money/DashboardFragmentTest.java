/*
 * Robolectric tests of the Dashboard screen, reached through MainActivity's button. One test
 * checks the list's rows, divider, titles, picture colours and spinner colour. It reuses PIC1 and
 * colourOf from RecommendFragmentTest. The other drives a pull gesture and checks that refreshing
 * starts, then stops on its own with no uncaught exception. NATIVE graphics mode gives decoded
 * bitmaps real pixels to compare.
 */
package com.app.make.money;

import static com.app.make.money.RecommendFragmentTest.PIC1;
import static com.app.make.money.RecommendFragmentTest.colourOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardFragmentTest {

    /**
     * Expected ARGB value of the top-left pixel of the second row's picture.
     */
    static final int PIC2 = 0xFF43A047;

    /**
     * setup runs the activity to resumed. The click's fragment commit is asynchronous, so idling
     * the main looper applies it before views are looked up.
     */
    static MainActivity openDashboard() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsRowsWithDividersTitlesAndPicturesUnderABlueSpinner() {
        MainActivity activity = openDashboard();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(52, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof DividerItemDecoration);
        int[] pictures = {PIC1, PIC2};
        // Only positions 0 and 1 are checked: row 0 expects PIC1 and row 1 expects PIC2.
        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            assertEquals(activity.getString(R.string.app_name),
                    ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
            assertEquals(pictures[position], colourOf(row.itemView.findViewById(R.id.image)));
        }
        SwipeRefreshLayout layout = activity.findViewById(R.id.mSwipeRefreshLayout);
        // No getter exposes the colour scheme, so the private field is read by name. Renaming it
        // in the library would break this test.
        CircularProgressDrawable spinner = ReflectionHelpers.getField(layout, "mProgress");
        assertArrayEquals(new int[] {0xFF2196F3}, spinner.getColorSchemeColors());
    }

    @Test
    public void pullShowsSpinnerThatTurnsOffByItself() throws InterruptedException {
        // Exceptions on other threads would not fail the test. The default handler records them
        // for the final assertNull, and the finally block restores the previous handler for later
        // tests.
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        try {
            SwipeRefreshLayout layout = openDashboard().findViewById(R.id.mSwipeRefreshLayout);
            long now = SystemClock.uptimeMillis();
            float x = layout.getWidth() / 2f;
            // Each step is an action and a y position. The touch goes down at 10 and drags to 800,
            // then releases, and the test then expects refreshing to be on.
            for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                    {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}}) {
                MotionEvent event = MotionEvent.obtain(now, now, step[0], x, step[1], 0);
                layout.dispatchTouchEvent(event);
                event.recycle();
            }
            assertTrue(layout.isRefreshing());

            // Calls the registered listener directly. The loop then polls up to 50 times, 100 ms
            // apart (about 5 s), and idles the main looper each time so posted work that ends the
            // refresh can run.
            SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
            listener.onRefresh();
            for (int wait = 0; wait < 50 && layout.isRefreshing(); wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(layout.isRefreshing());
            assertNull(uncaught.get());
        } finally {
            // Restored even when an assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
