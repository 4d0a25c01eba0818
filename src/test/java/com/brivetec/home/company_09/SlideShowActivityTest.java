/*
 * Tests SlideShowActivity's play timer, seek bar, next and previous buttons, title extra and close
 * button, and runs both page transformers directly on a bare View. Time passes only when the main
 * looper is idled for a given span. The "index" extra picks the frame set: without it there are 20
 * pages, and index 2 gives none.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_09.components.DepthPageTransformer;
import com.brivetec.home.company_09.components.ZoomOutPageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideShowActivityTest {

    private static SlideShowActivity start(Intent intent) {
        // setup runs the activity through create, start and resume, so the pager and buttons are
        // live.
        return Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
    }

    private static Intent slideshow() {
        return new Intent(RuntimeEnvironment.getApplication(), SlideShowActivity.class);
    }

    private static void idleFor(long millis) {
        // Advances the looper clock and runs any delayed tasks that fall due within that span,
        // such as timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int playIcon(SlideShowActivity activity) {
        // Reports which drawable resource the play button's current background was made from.
        return shadowOf(activity.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId();
    }

    @Test
    public void playMovesAPageATickPausesAndStopsAtTheLastPage() {
        SlideShowActivity activity = start(slideshow());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View play = activity.findViewById(R.id.btnPlay);
        assertEquals(20, pager.getAdapter().getCount());

        play.performClick();
        assertEquals(R.drawable.pause_button, playIcon(activity));
        idleFor(240);
        // The pager is expected on page 3 after 240 ms, which ties this test to the activity's
        // tick interval.
        assertEquals(3, pager.getCurrentItem());

        play.performClick();
        assertEquals(R.drawable.play_button, playIcon(activity));
        idleFor(1000);
        // While paused, another second of clock must not move the pager.
        assertEquals(3, pager.getCurrentItem());

        play.performClick();
        idleFor(5000);
        // Play runs out at the last page, 19 of 20, leaves the seek bar full and switches the icon
        // back to play.
        assertEquals(19, pager.getCurrentItem());
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
        assertEquals(R.drawable.play_button, playIcon(activity));
    }

    @Test
    public void playWithNoFramesStopsTheTimer() {
        SlideShowActivity activity = start(slideshow().putExtra("index", 2));
        // Index 2 yields no pages. The test passes if play and a second of ticks raise nothing.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        activity.findViewById(R.id.btnPlay).performClick();
        idleFor(1000);
    }

    @Test
    public void seekBarNextAndPreviousMoveThePager() {
        SlideShowActivity activity = start(slideshow().putExtra("index", 1));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        seekBar.setProgress(50);
        // Seek bar progress maps to a page: 50 selects page 10. After Next, page 11 shows as 55.
        assertEquals(10, pager.getCurrentItem());
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(11, pager.getCurrentItem());
        assertEquals(55, seekBar.getProgress());

        seekBar.setProgress(5);
        View previous = activity.findViewById(R.id.btnPrevious);
        previous.performClick();
        // Previous from the page that progress 5 selects lands on 0. A second Previous stays at 0
        // with zero progress, so page 0 is the floor.
        assertEquals(0, pager.getCurrentItem());
        previous.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void showsTheTitleExtraAndCloses() {
        SlideShowActivity activity = start(slideshow().putExtra("title", "Anime Girl 3"));
        assertEquals("Anime Girl 3", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        activity.findViewById(R.id.closeBtn).performClick();
        // The close button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageTransformersShrinkAndFadeTheLeavingPage() {
        View page = new View(RuntimeEnvironment.getApplication());
        // The same View is reused. Each call below resets the properties that are then asserted.
        new ZoomOutPageTransformer().transformPage(page, -0.5f);
        assertEquals(0.85f, page.getScaleX(), 0.001f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        new ZoomOutPageTransformer().transformPage(page, 0f);
        assertEquals(1f, page.getScaleY(), 0.001f);
        assertEquals(1f, page.getAlpha(), 0.001f);

        new DepthPageTransformer().transformPage(page, 0.5f);
        // For Depth at 0.5, the scale is 0.75 + 0.25 × 0.5 = 0.875 and the alpha is 1 - 0.5 = 0.5.
        assertEquals(0.875f, page.getScaleX(), 0.001f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        new DepthPageTransformer().transformPage(page, -2f);
        // Beyond -1 only the alpha is set, to 0, which hides the page.
        assertEquals(0f, page.getAlpha(), 0.001f);
    }
}
