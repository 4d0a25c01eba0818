/*
 * Launches MainActivity under Robolectric. Checks the menu list embedded in its layout and the
 * single banner. Then checks where two options menu items lead, reading each intent the shadow
 * records.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheMenuListAndAnOptionsMenuOfThePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 6 is the length of getMenus2's fixed list, so this relies on a fresh store being filled
        // on first launch.
        assertEquals(6, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("Anime Girl 1", name.getText().toString());
        // One child means setupBanner added its banner exactly once.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount());

        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.slideshow);
        assertEquals(SlideShowActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        // MainActivity sends the tapped item's resource entry name as "id", so the unlock_tips
        // item arrives as the string "unlock_tips".
        shadow.clickMenuItem(R.id.unlock_tips);
        Intent page = shadow.getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("unlock_tips", page.getStringExtra("id"));
    }
}
