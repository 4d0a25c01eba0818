package com.brivetec.home.company_09;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.brivetec.home.company_09.components.BaseActivity;

/**
 * Launcher: the toolbar over SecondFragment (set in the layout), and an options menu that opens
 * the slideshow and the text pages.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The text page items are named after the "id" that TextViewListActivity reads.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.slideshow) {
            startActivity(new Intent(this, SlideShowActivity.class));
        } else {
            startActivity(new Intent(this, TextViewListActivity.class)
                    .putExtra("id", getResources().getResourceEntryName(item.getItemId())));
        }
        return true;
    }
}
