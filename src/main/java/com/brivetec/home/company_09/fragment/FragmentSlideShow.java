/*
 * Shows one HomeModel picture as a page of a slide show. newInstance packs the model, the page
 * position and a translation flag into the arguments bundle. onCreateView inflates the layout, and
 * onViewCreated reads the arguments back and fills the ImageView from either a drawable resource
 * or an asset file.
 */
package com.brivetec.home.company_09.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment {

    private int position;
    private HomeModel model;
    private boolean setTranslation;

    /**
     * Callers use this factory instead of the constructor so the values survive recreation. The
     * values travel only in the arguments, and the fields are filled from them in onViewCreated.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation) {
        FragmentSlideShow fragment = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().getSerializable("data") != null) {
                model = (HomeModel) getArguments().getSerializable("data");
            }
        }
        // A stored position of -1 is ignored, which leaves the field at its default of 0. A
        // missing key also reads as 0.
        if (getArguments().getInt("position") != -1) {
            position = getArguments().getInt("position");
        }

        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView ivImage = view.findViewById(R.id.ivImage);

        // Shifts the page left by its own width for each position step. For example, a width of
        // 1080 at position 2 gives -2160. The width used is whatever the view reports at this
        // moment.
        if (setTranslation) {
            view.setTranslationX(view.getWidth() * -1 * position);
        }

        // An empty url means the picture is the drawable resource id in getImage. Any other url is
        // a path inside the app's assets, and that file is decoded into a Drawable.
        if (model.getUrl().equals("")) {
            ivImage.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            try {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                ivImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            } catch (IOException exc) {
                Log.e("errorImage", "= " + exc.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }

}
