/*
 * Looks up one stored menu2 entry and builds the screen from it: the title goes on the toolbar,
 * the image goes into a photo fragment and the HTML goes into a text view. Tapping the photo
 * container stacks a zoomable PhotoFragment over the whole content view. This activity is that
 * fragment's PhotoDelegate, so it pops the fragment when the close is reported. The up arrow
 * finishes the activity.
 */
package com.brivetec.home.company_09;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import com.brivetec.home.company_09.components.BaseActivity;
import com.brivetec.home.company_09.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_09.fragment.PhotoFragment;
import com.brivetec.home.company_09.localData.LocalDataSource;
import com.brivetec.home.company_09.model.HomeModel;
import com.brivetec.home.company_09.model.MenuModel;

/**
 * Shows the stored menu2 entry at the one-based "index" extra: its name as title, its image and
 * its HTML text. Tapping the image opens it zoomable over the screen.
 */
public class MenuTextDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_text_detail);

        // The "index" extra is one-based and defaults to 1, so index 2 reads list position 1. The
        // stored menu2 list must already exist and be large enough, or this lookup throws.
        MenuModel menu = LocalDataSource.getMenu2().get(getIntent().getIntExtra("index", 1) - 1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(menu.getName());
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        HomeModel image = new HomeModel(menu.getImage());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photoContainer, new Menu2PhotoFragment(image)).commit();
        // Using add rather than replace keeps the detail layout underneath. addToBackStack lets
        // Back, or popBackStack in onClickClose, remove just the photo.
        findViewById(R.id.photoContainer).setOnClickListener(view ->
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new PhotoFragment(image, this))
                        .addToBackStack(null).commit());

        TextView tvText = findViewById(R.id.tvText);
        // The legacy HTML mode turns tags like <b> into styling, so the view's plain text has no
        // tags.
        tvText.setText(HtmlCompat.fromHtml(menu.getHtml(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onClickClose() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
