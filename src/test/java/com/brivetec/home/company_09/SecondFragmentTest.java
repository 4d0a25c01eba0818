/*
 * Drives the menu list inside MainActivity. Helpers launch the activity, fetch a row's view by
 * adapter position, and read the next started activity after idling the main looper so posted
 * starts run. The tests cover first-run storage and lock marks, unlocked taps each starting the
 * detail screen exactly once, and locked taps gated on a dialog and the rewarded video.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_09.localData.LocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menu list inside MainActivity: opening entries, the interstitial count and unlocking.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // tests only use positions the list shows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent nextStarted(Activity activity) {
        // Idling first lets posted work, such as an ad's close callback, start its activity before
        // the shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunStoresTheDefaultListAndMarksLockedRows() {
        // Asserting null relies on each test starting with empty storage.
        assertNull(LocalDataSource.getMenu2());
        MainActivity activity = start();
        assertEquals(6, LocalDataSource.getMenu2().size());
        // Positions 3 and 4 straddle the boundary: getMenus2 unlocks its first four entries and
        // locks the last two.
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.tvLocked).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 4).findViewById(R.id.tvLocked).getVisibility());
    }

    @Test
    public void unlockedTapsOpenTheDetailOnceEachThroughTheInterstitial() {
        MainActivity activity = start();
        // Four taps cross the interstitial count of 3, so both the ad path and the direct path are
        // exercised.
        for (int position = 0; position < 4; position++) {
            row(activity, position).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(MenuTextDetailActivity.class.getName(), intent.getComponent().getClassName());
            // Position 0 is sent as index 1, matching the detail screen's one-based read.
            assertEquals(position + 1, intent.getIntExtra("index", -1));
            // A second null read proves no duplicate start came from the same tap.
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void lockedTapUnlocksOnlyAfterTheRewardedVideo() {
        MainActivity activity = start();
        row(activity, 4).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.reward_video_dialog), shadowOf(dialog).getMessage().toString());
        // Declining must start nothing and leave entry 4 locked in storage.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(nextStarted(activity));
        assertFalse(LocalDataSource.getMenu2().get(4).isUnlock());

        row(activity, 4).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting runs the reward path, which opens position 4 as index 5 and stores it as
        // unlocked.
        assertEquals(5, nextStarted(activity).getIntExtra("index", -1));
        assertTrue(LocalDataSource.getMenu2().get(4).isUnlock());
        // A fresh MainActivity reads the stored list, so its row 4 losing the Locked mark proves
        // the unlock persisted.
        assertEquals(View.GONE, row(start(), 4).findViewById(R.id.tvLocked).getVisibility());
    }
}
