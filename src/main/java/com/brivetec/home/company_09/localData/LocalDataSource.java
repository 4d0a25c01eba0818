/*
 * Keeps app settings and cached lists in Hawk, a persistent key-value store, behind static getters
 * and setters. Each value has its own key constant. Nothing is cached in memory here, so every
 * call goes straight to Hawk, and Hawk must be initialised before any of these calls.
 */
package com.brivetec.home.company_09.localData;

import com.brivetec.home.company_09.model.HomeModel;
import com.brivetec.home.company_09.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * Some keys carry a version suffix. Changing a key string makes earlier stored values
     * unreachable, because reads look only under the new name.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(String devid) {
        Hawk.put(STARTAPP_DEVID, devid);
    }

    public static String getStartappDevid() {
        // Falls back to an empty string when nothing has been saved.
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> homeModels) { Hawk.put(HOME, homeModels); }

    /**
     * Returns null until setHome has stored a list.
     */
    public static List<HomeModel> getHome() { return Hawk.get(HOME, null);}

    public static void setMenu(List<MenuModel> menu) { Hawk.put(MENU, menu); }

    public static List<MenuModel> getMenu() {
        // Checking first and then reading again gives the same result as the single read below:
        // null when the key is absent.
        if(Hawk.get(MENU) == null) {
            return null;
        }
        return Hawk.get(MENU, null); }

    public static void setMenu2(List<MenuModel> menu) { Hawk.put(MENU2, menu); }

    public static List<MenuModel> getMenu2() {
        if(Hawk.get(MENU2) == null) {
            return null;
        }
        return Hawk.get(MENU2, null); }

    public static void setAutoIntersDate (Date date) { Hawk.put(AUTO_INTERS_DATE, date); }

    public static Date getAutoIntersDate () {
        // On the first read the current time is stored. Later reads then return that same moment
        // instead of null, until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit (Integer count) { Hawk.put(AUTO_INTERS_LIMIT, count); }

    /**
     * No default is given, so this getter and getAutoIntersCount return null until a value is set.
     * Callers must handle null before unboxing the result to an int.
     */
    public static Integer getAutoIntersLimit () { return Hawk.get(AUTO_INTERS_LIMIT); }

    public static void setAutoIntersCount(Integer count) { Hawk.put(AUTO_INTERS_COUNT, count); }

    public static Integer getAutoIntersCount() { return Hawk.get(AUTO_INTERS_COUNT); }

}
