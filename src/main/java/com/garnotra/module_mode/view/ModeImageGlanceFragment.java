package com.garnotra.module_mode.view;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.module_mode.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows one page of the image pager: newInstance stores a path, and onCreateView loads it with
 * Glide into a zoomable PhotoView.
 */
public class ModeImageGlanceFragment extends Fragment {
    /**
     * Key shared by newInstance and onCreateView for the path argument.
     */
    private static String imagePathKey = "image_path";

    private PhotoView photoView;

    public static ModeImageGlanceFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(imagePathKey, path);
        ModeImageGlanceFragment f = new ModeImageGlanceFragment();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mode_fragment_image_glance, container, false);
        photoView = (PhotoView) view.findViewById(R.id.imageView);
        photoView.setZoomable(true);
        // Glide is bound to this fragment, so the request follows the fragment's lifecycle.
        Glide.with(this)
                .load(getArguments().getString(imagePathKey))
                .into(photoView);
        return view;
    }

}
