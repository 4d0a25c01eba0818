package com.brivetec.home.company_09.model;

import com.brivetec.home.company_09.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu2 entry: name, image, lock state and HTML text, as HomeModel holds them. Stored by Hawk.
 */
public class MenuModel extends HomeModel {

    public MenuModel() {

    }

    public MenuModel(String Name, int Image, boolean unlock, String html) {
        super(Name, Image, unlock, html);
    }

    /**
     * Ignores this object's fields and returns a new fixed list of 6, the last two locked.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> modelList = new ArrayList<>();
        modelList.add(new MenuModel("Anime Girl 1", R.drawable.screenshot01, true, "Start with a circle for the <b>head</b>, then the face line."));
        modelList.add(new MenuModel("Anime Girl 2", R.drawable.screenshot02, true, "Draw the <b>eyes</b> large, halfway down the face."));
        modelList.add(new MenuModel("Anime Girl 3", R.drawable.screenshot03, true, "Add the <b>hair</b> in long, flowing strands."));
        modelList.add(new MenuModel("Anime Girl 4", R.drawable.screenshot04, true, "Sketch the <b>body</b> with simple shapes first."));
        modelList.add(new MenuModel("Anime Girl 5", R.drawable.screenshot05, false, "Draw the <b>clothes</b> over the body shapes."));
        modelList.add(new MenuModel("Anime Girl 6", R.drawable.screenshot06, false, "Finish with <i>shading</i> and clean lines."));
        return modelList;
    }
}
