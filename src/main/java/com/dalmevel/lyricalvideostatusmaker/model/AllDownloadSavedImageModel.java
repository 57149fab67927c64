/*
 * A plain holder filled through setters. name is the label shown, filename decides by its ending
 * between a video frame and a picture, and path is what gets decoded and played.
 */
package com.dalmevel.lyricalvideostatusmaker.model;

import android.net.Uri;

/**
 * One saved file of the download folder, as the saved-files grid shows it.
 */
public class AllDownloadSavedImageModel {
    private String name;
    private String filename;
    private Uri uri;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
