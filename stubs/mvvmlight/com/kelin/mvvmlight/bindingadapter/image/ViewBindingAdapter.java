// Stand-in for MVVMLight's image binding adapters (com.kelin.mvvmlight, not served by any
// registry): the generated bindings call these to fill image views from resources and URLs (Glide 3).
package com.kelin.mvvmlight.bindingadapter.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.util.GlideCircleTransform;

import java.util.Random;

public final class ViewBindingAdapter {

    private static final Random RANDOM = new Random();

    private ViewBindingAdapter() {
    }

    /** Shows a drawable resource; 0 clears the image. */
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** Shows a drawable resource cut to a circle; 0 clears the image. */
    public static void setCircleImageUrlWithHolders(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
            return;
        }
        Context context = imageView.getContext();
        Glide.with(context).load(resId).transform(new GlideCircleTransform(context)).into(imageView);
    }

    /**
     * Loads an image URL, showing the holder drawable while it loads, when it fails and when there
     * is no URL; with circle, the image is cut to a circle.
     */
    public static void setCircleImageUrlWithHolders(ImageView imageView, String url, Drawable holder, boolean circle) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            imageView.setImageDrawable(holder);
            return;
        }
        Context context = imageView.getContext();
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (holder != null) {
            request = request.placeholder(holder).error(holder);
        }
        if (circle) {
            request = request.transform(new GlideCircleTransform(context));
        }
        request.into(imageView);
    }

    /** With random set, tints the image with a randomly picked bright colour. */
    public static void setRandomColor(ImageView imageView, boolean random) {
        if (!random) {
            return;
        }
        float hue = RANDOM.nextInt(360);
        imageView.setColorFilter(Color.HSVToColor(new float[]{hue, 0.55f, 0.9f}));
    }
}
