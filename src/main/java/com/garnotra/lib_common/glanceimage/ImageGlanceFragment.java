/*
 * Displays one image path in a zoomable PhotoView, loading it with Glide when the view is created.
 */
package com.garnotra.lib_common.glanceimage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import com.bumptech.glide.Glide;

import com.garnotra.lib_common.R;

import uk.co.senab.photoview.PhotoView;

public class ImageGlanceFragment extends RxFragment {
    private static String IMAGE_PATH_KEY = "image_path";
    private PhotoView photoView;

    /**
     * The path is stored in the arguments Bundle rather than a field, so it is still there when
     * the system recreates the fragment from saved state.
     */
    public static ImageGlanceFragment newInstance(String imagePath) {
        Bundle args = new Bundle();
        args.putString(IMAGE_PATH_KEY, imagePath);
        ImageGlanceFragment fragment = new ImageGlanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_glance, container, false);
        photoView = (PhotoView) view.findViewById(R.id.imageView);
        photoView.setZoomable(true);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is paused or
        // cleared along with it.
        Glide.with(this).load(getArguments().getString(IMAGE_PATH_KEY)).into(photoView);
        return view;
    }
}
