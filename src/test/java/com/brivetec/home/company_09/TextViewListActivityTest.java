/*
 * Robolectric tests for TextViewListActivity, which picks its page from the "id" string extra.
 * Each test launches the activity through open, then checks the toolbar title and the rows of the
 * RecyclerView. Rows are built by binding through the adapter directly rather than by laying out
 * the list. The tests cover the five known pages, a link inside the privacy policy, the fallback
 * for an unknown id, and closing the screen by the back key or the up arrow.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {

    private static TextViewListActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        // setup() runs the lifecycle through resume, so the toolbar and list already exist when
        // the activity is returned.
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    private static View row(TextViewListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // View type 0 is passed for every row. Binding by hand means any position can be checked,
        // even one that would be off screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPageShowsItsTitleAndBlocks() {
        // Columns are: the id extra, the toolbar title, the first block's title (empty means
        // hidden), and the start of the first block's body.
        String[][] pages = {
                {"disclaimer", "App's Disclaimer", "", "• This app is mainly for inspiration"},
                {"unlock_tips", "Unlock Tips!", "How to Unlock Premium Content?", "Basically, if you want"},
                {"contact_us", "Contact Us", "", "You can contact us"},
                {"about_us", "About Developer", "", "This App is developed"},
                {"privacy_policy", "Privacy Policy", "", "This privacy policy has been written"},
        };
        for (String[] page : pages) {
            TextViewListActivity activity = open(page[0]);
            assertEquals(page[1], activity.toolbar.getTitle().toString());
            View first = row(activity, 0);
            // An empty expected title must leave tvTitle GONE, not just blank.
            assertEquals(page[2].isEmpty() ? View.GONE : View.VISIBLE, first.findViewById(R.id.tvTitle).getVisibility());
            assertEquals(page[2], text(first, R.id.tvTitle));
            assertTrue(text(first, R.id.tvBody).startsWith(page[3]));
        }

        // Position 6 is the privacy policy's seventh block.
        TextView admob = row(open("privacy_policy"), 6).findViewById(R.id.tvBody);
        assertTrue(admob.getMovementMethod() instanceof LinkMovementMethod);
        // Taking index 0 throws if the body carries no URLSpan.
        URLSpan link = ((Spanned) admob.getText()).getSpans(0, admob.length(), URLSpan.class)[0];
        assertEquals("https://support.google.com/admob/answer/6128543", link.getURL());
    }

    @Test
    public void anUnknownIdShowsThePlaceholderWithNoTitle() {
        TextViewListActivity activity = open("other");
        assertEquals("", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        View row = row(activity, 0);
        assertEquals("Testing", text(row, R.id.tvTitle));
        assertEquals("Asd", text(row, R.id.tvBody));
        // The fallback page holds exactly one block.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void backKeyAndUpArrowFinish() {
        TextViewListActivity activity = open("contact_us");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        activity = open("about_us");
        // android.R.id.home is the menu item id of the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
