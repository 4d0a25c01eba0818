/*
 * Displays a single HomeModel picture in an ImageView. The model is handed over through the
 * arguments bundle and read back from there in onViewCreated, so the screen looks the same after
 * the system recreates the fragment with the no-argument constructor.
 */
package com.brivetec.home.company_09.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_09.R;
import com.brivetec.home.company_09.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * Used when the fragment is recreated; the model then comes back from the arguments.
     */
    public Menu2PhotoFragment() {
    }

    /**
     * The model is kept in this field and in the arguments bundle under "data".
     */
    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs arguments holding "data". The field is always re-read from the arguments
        // here, even when the model constructor already set it.
        model = (HomeModel) getArguments().getSerializable("data");
        ImageView photoView = view.findViewById(R.id.photoView);

        // Uses the same source rule as the slide show: an empty url selects the resource id from
        // getImage, and any other value is treated as an asset path.
        if (model.getUrl().equals("")) {
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            try {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                photoView.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
