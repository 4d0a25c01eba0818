/*
 * Shows one HomeModel picture full screen in a zoomable SubsamplingScaleImageView, with a close
 * button. The model reaches onViewCreated through the arguments bundle. The PhotoDelegate that
 * handles closing comes from the constructor, or from the host activity when the fragment was
 * recreated without one.
 */
package com.brivetec.home.company_09.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_09.PhotoDelegate;
import com.brivetec.home.company_09.R;
import com.brivetec.home.company_09.model.HomeModel;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * The delegate is not stored in the arguments, so after recreation it is null until
     * onViewCreated fills it.
     */
    PhotoDelegate delegate;

    /**
     * Used when the fragment is recreated; the model then comes back from the arguments and the
     * delegate is the host activity.
     */
    public PhotoFragment() {
    }

    /**
     * The model is also kept in the arguments bundle under "data"; the delegate only in its field.
     */
    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) getArguments().getSerializable("data");
        // The fallback requires the host activity to implement PhotoDelegate; otherwise this cast
        // throws ClassCastException.
        if (delegate == null) delegate = (PhotoDelegate) getActivity();

        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does not remove itself; closing is left entirely to the delegate.
                delegate.onClickClose();
            }
        });

        // An empty url picks the drawable resource id. Otherwise the url names an asset file,
        // which the view loads by itself, so no stream is opened here.
        if (model.getUrl().equals("")) {
            photoView.setImage(ImageSource.resource(model.getImage()));
        } else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
