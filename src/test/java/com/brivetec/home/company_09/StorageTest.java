/*
 * Checks LocalDataSource against the Hawk store that App initialises. Unset keys read as defaults,
 * every setter's value reads back, and getHomeData returns a fixed twelve-entry list. Each test
 * relies on starting with an empty store.
 */
package com.brivetec.home.company_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivetec.home.company_09.localData.LocalDataSource;
import com.brivetec.home.company_09.model.HomeModel;
import com.brivetec.home.company_09.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * LocalDataSource through Hawk, which the App class initialises, and the fixed home data.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void unsetValuesReadAsTheirDefaults() {
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        // The two id strings read as "" and splash ads as false when unset. The list and integer
        // getters give null instead.
        assertEquals("", LocalDataSource.getStartappId());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());

        Date first = LocalDataSource.getAutoIntersDate();
        assertNotNull(first);
        // The unset date getter returns a non-null Date, and two reads compare equal.
        assertEquals(first, LocalDataSource.getAutoIntersDate());
    }

    @Test
    public void everySetterRoundTrips() {
        LocalDataSource.setStartappId("id");
        LocalDataSource.setStartappDevid("devid");
        LocalDataSource.setSplashAds(true);
        LocalDataSource.setHome(new HomeModel().getHomeData());
        LocalDataSource.setMenu(Collections.singletonList(new MenuModel("Menu", R.drawable.screenshot07, false, "<b>a</b>")));
        List<MenuModel> menus = new MenuModel().getMenus2();
        // The last entry is locked by default, so reading it back unlocked proves the stored state
        // came back rather than the defaults.
        menus.get(5).setUnlock(true);
        LocalDataSource.setMenu2(menus);
        Date date = new Date(1_600_000_000_000L);
        LocalDataSource.setAutoIntersDate(date);
        LocalDataSource.setAutoIntersLimit(4);
        LocalDataSource.setAutoIntersCount(2);

        assertEquals("id", LocalDataSource.getStartappId());
        assertEquals("devid", LocalDataSource.getStartappDevid());
        assertTrue(LocalDataSource.getSplashAds());
        assertTrue(LocalDataSource.getHome().get(2).isAds());
        // Index 11 is named "Anime Girl 10" because two of the twelve slots are ads.
        assertEquals("Anime Girl 10", LocalDataSource.getHome().get(11).getName());
        MenuModel menu = LocalDataSource.getMenu().get(0);
        assertEquals("Menu", menu.getName());
        assertEquals(R.drawable.screenshot07, menu.getImage());
        assertFalse(menu.isUnlock());
        // All four MenuModel fields must survive Hawk's write and read.
        assertEquals("<b>a</b>", menu.getHtml());
        assertTrue(LocalDataSource.getMenu2().get(5).isUnlock());
        assertEquals(date, LocalDataSource.getAutoIntersDate());
        assertEquals(Integer.valueOf(4), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void homeDataIsTwelveEntriesWithTheirDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        List<HomeModel> home = new HomeModel().getHomeData();
        assertEquals(12, home.size());
        for (int i = 0; i < home.size(); i++) {
            HomeModel model = home.get(i);
            // Entries 2 and 7 are the ad slots, and only the first eight are unlocked.
            assertEquals(i == 2 || i == 7, model.isAds());
            assertEquals(i < 8, model.isUnlock());
            if (!model.isAds()) {
                // Only non-ad entries must resolve to a drawable.
                assertNotNull(context.getDrawable(model.getImage()));
            }
        }
    }
}
