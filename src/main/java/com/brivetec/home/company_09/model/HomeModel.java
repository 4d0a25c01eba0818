/*
 * Holds one gallery entry: a display name, a picture given as either a drawable resource id or an
 * asset url, a lock flag, html, optional text, and a flag marking an ad slot. It is Serializable
 * so fragments can pass it through argument bundles and lists of it can be stored. getHomeData
 * builds the built-in list of entries.
 */
package com.brivetec.home.company_09.model;

import com.brivetec.home.company_09.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    private String Name = "";
    /**
     * Defaults to empty, which the fragments read as "use Image". A null url would make their
     * equals call throw.
     */
    private String url = "";
    /**
     * Unlike the other strings, text starts as null. It is set only by the (url, text) constructor
     * or by setText.
     */
    private String text;
    private int Image;
    /**
     * Entries start unlocked; only the four-argument constructor or setUnlock can lock them.
     */
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel() {

    }

    /**
     * Ad placeholders keep every other default: empty name and url, image 0, and unlocked.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(int image) {
        this.Image = image;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.unlock = unlock;
        this.html = html;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Does not read this instance's fields and returns a new list of twelve entries on each call.
     * Ad slots sit at indices 2 and 7, and the last four pictures are created locked. For example,
     * index 8 is "Anime Girl 7" with unlock set to false.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> modelList = new ArrayList<>();
        modelList.add(new HomeModel("Anime Girl 1", R.drawable.screenshot01, true, ""));
        modelList.add(new HomeModel("Anime Girl 2", R.drawable.screenshot02, true, ""));
        modelList.add(new HomeModel(true));
        modelList.add(new HomeModel("Anime Girl 3", R.drawable.screenshot03, true, ""));
        modelList.add(new HomeModel("Anime Girl 4", R.drawable.screenshot04, true, ""));
        modelList.add(new HomeModel("Anime Girl 5", R.drawable.screenshot05, true, ""));
        modelList.add(new HomeModel("Anime Girl 6", R.drawable.screenshot06, true, ""));
        modelList.add(new HomeModel(true));
        modelList.add(new HomeModel("Anime Girl 7", R.drawable.screenshot07, false, ""));
        modelList.add(new HomeModel("Anime Girl 8", R.drawable.screenshot08, false, ""));
        modelList.add(new HomeModel("Anime Girl 9", R.drawable.screenshot09, false, ""));
        modelList.add(new HomeModel("Anime Girl 10", R.drawable.screenshot10, false, ""));
        return modelList;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
