// Stand-in for com.bumptech.glide.Glide: with(...).load(path).into(imageView) decodes the file with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Glide {
    private String path;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        // Decodes synchronously on the calling thread, with no caching, unlike Glide, which loads
        // off the main thread.
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
