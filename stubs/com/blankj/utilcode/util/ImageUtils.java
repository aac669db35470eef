// Stand-in for blankj utilcode ImageUtils (view2Bitmap, isEmptyBitmap, save).
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static Bitmap view2Bitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** False for a null or empty bitmap, which writes nothing. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (isEmptyBitmap(bitmap)) {
            return false;
        }
        // This stub needs the folder of path to exist already; utilcode's save creates the file
        // and its folders first.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
