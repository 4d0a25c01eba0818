package com.brivetec.home.company_09.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivetec.home.company_09.R;
import com.brivetec.home.company_09.model.MenuModel;

/**
 * A row per menu2 entry: its name, and a "Locked" mark while it is locked.
 */
public class Menu2Adapter extends ItemAdapter<MenuModel> {

    public Menu2Adapter(Context context, OnItemClickListener<MenuModel> listener) {
        super(context, listener);
    }

    @Override
    int getLayout() {
        return R.layout.item_menu2;
    }

    @Override
    void bind(View row, MenuModel model) {
        ((TextView) row.findViewById(R.id.tvName)).setText(model.getName());
        row.findViewById(R.id.tvLocked).setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
    }
}
