// Stand-in for stark picselect's SelectMediaEntity: one picked media file.
package com.stark.picselect.entity;

import android.net.Uri;

import java.io.File;

public class SelectMediaEntity {
    private final String path;
    private String androidQPath;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return new File(path).getName();
    }

    public String getUri() {
        return Uri.fromFile(new File(path)).toString();
    }

    public long getSize() {
        return new File(path).length();
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }
}
