/*
 * Stores the fixed menu2 list, opens the detail screen at index 2, and checks its title, its
 * tag-free text and its image. It then opens the zoomable photo, recreates the activity, closes
 * the photo and taps up.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivetec.home.company_09.localData.LocalDataSource;
import com.brivetec.home.company_09.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTextDetailActivityTest {

    @Test
    public void showsTheStoredEntryAndOpensAndClosesItsPhoto() {
        // Must come before the build, because onCreate reads the list straight away.
        LocalDataSource.setMenu2(new MenuModel().getMenus2());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class)
                .putExtra("index", 2);
        ActivityController<MenuTextDetailActivity> controller =
                Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup();
        MenuTextDetailActivity activity = controller.get();

        assertEquals("Anime Girl 2", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Draw the eyes large, halfway down the face.",
                ((TextView) activity.findViewById(R.id.tvText)).getText().toString());
        View photoContainer = activity.findViewById(R.id.photoContainer);
        // The Menu2PhotoFragment placed during setup has already put a drawable into its
        // photoView.
        assertNotNull(((ImageView) photoContainer.findViewById(R.id.photoView)).getDrawable());

        photoContainer.performClick();
        // Fragment transactions commit asynchronously, so the main looper is idled before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        // A rotation rebuilds both photo fragments from their saved state.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the container's photoView must still hold a drawable.
        assertNotNull(((ImageView) activity.findViewById(R.id.photoContainer).findViewById(R.id.photoView)).getDrawable());
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // closeBtn is looked up after the close tap and an idle. A null result shows it left the
        // view tree with the popped photo fragment.
        assertNull(activity.findViewById(R.id.closeBtn));

        // android.R.id.home is the up arrow, which reaches onSupportNavigateUp and its finish.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
