/*
 * Shows a list of menu entries, some of them locked, and opens a text detail screen for the entry
 * that is tapped. Taps on unlocked entries are counted toward an interstitial ad. A tap on a
 * locked entry asks whether to watch a reward ad; after the reward, the entry is unlocked, the
 * whole list is saved locally and the detail opens. The tapped item and its index are kept in
 * fields, so the ad callbacks and onResume can act on that item later.
 */
package com.brivetec.home.company_09;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_09.adapter.Menu2Adapter;
import com.brivetec.home.company_09.components.BaseFragment;
import com.brivetec.home.company_09.constants.Constants;
import com.brivetec.home.company_09.localData.LocalDataSource;
import com.brivetec.home.company_09.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Counts taps on unlocked entries since the last interstitial and is reset to 0 once that ad
     * is requested.
     */
    int numberOfClick = 0;

    /**
     * Holds the one-based index sent to the detail screen; -1 means nothing has been tapped yet,
     * and toDetail ignores that value.
     */
    private int position = -1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // For reward type 2 the unlock is applied on return to the fragment once finishWatch is
        // set; clearing the flag first stops a later resume from opening the detail a second time.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These callbacks read selectedMenu, data and position when they run, so they see the
        // latest tap and the list loaded further down.
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> {
            toDetail(position);
        });

        setupBanner();

        // config rcv menu
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (view1, pos, model) -> {
            selectedMenu = model;
            // Adapter positions start at 0 but the detail screen expects pos + 1, so the first row
            // opens index 1.
            position = pos + 1;
            if (model.isUnlock()) {
                numberOfClick++;
                // With numberOfClickForAds at 3, the third unlocked tap shows the ad and opens the
                // detail from its callback, and the fourth tap starts counting again at 1.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> {
                        toDetail(position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(position);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });
        recyclerView.setAdapter(adapter);

        data = new ArrayList<>();
        // The saved list is used when present, so earlier unlocks persist; on first run the
        // default menu is built and saved at once.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    private void toDetail(int position) {
        if (position == -1) {
            return;
        }
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
