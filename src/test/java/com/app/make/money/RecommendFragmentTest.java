/*
 * Robolectric test of the Recommend screen, which is shown at start without a click. It checks
 * that the banner has five slides and a circle indicator. It also checks the list's row count, and
 * the first row's title and the top-left colours of its two pictures. It shares PIC1 and colourOf
 * with DashboardFragmentTest.
 */
package com.app.make.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendFragmentTest {

    /**
     * Expected ARGB top-left pixels of the first row's two pictures; PIC1 is shared with the
     * dashboard test.
     */
    static final int PIC1 = 0xFFE53935;
    static final int PIC4 = 0xFFFB8C00;

    /**
     * Reads the pixel at (0, 0) of the shown bitmap. An empty image view has no drawable, so a
     * missing picture makes this throw and fails the test.
     */
    static int colourOf(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void showsBannerAndRowsWithTitleAndBothPictures() {
        // No click or idle is used, since setup alone brings up the starting Recommend screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(5, banner.getRealCount());
        assertTrue(banner.getIndicator() instanceof CircleIndicator);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(52, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(PIC1, colourOf(row.itemView.findViewById(R.id.image1)));
        assertEquals(PIC4, colourOf(row.itemView.findViewById(R.id.image2)));
    }
}
