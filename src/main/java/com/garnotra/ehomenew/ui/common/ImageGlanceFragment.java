/*
 * A single page of the image preview pager: a zoomable PhotoView that loads one path with Glide.
 * The path is carried in the fragment arguments, so it survives when the fragment is recreated.
 */
package com.garnotra.ehomenew.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.garnotra.ehomenew.R;

import uk.co.senab.photoview.PhotoView;

public class ImageGlanceFragment extends RxFragment {

    private static String EXTRA_IMG_PATH = "image_path";
    private PhotoView mImageView;

    /**
     * The fragment should be created here rather than with the bare constructor, because
     * onCreateView reads the path from the arguments this method sets.
     */
    public static ImageGlanceFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMG_PATH, path);
        ImageGlanceFragment fragment = new ImageGlanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_glance, container, false);
        mImageView = (PhotoView) view.findViewById(R.id.imageView);
        mImageView.setZoomable(true);
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load(getArguments().getString(EXTRA_IMG_PATH)).into(mImageView);
        return view;
    }
}
