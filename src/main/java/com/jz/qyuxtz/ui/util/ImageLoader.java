package com.jz.qyuxtz.ui.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Loads the picture at the URL into the view. A picture that can't be fetched leaves it empty.
     */
    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
