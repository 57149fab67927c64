/*
 * Gson model for a JSON object whose "shortcode_media" field is read into a media object; the
 * getter returns null when that key is absent.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Graphql implements Serializable {
    @SerializedName("shortcode_media")
    private AllDownloadShortcodeMedia shortcode_media;

    public AllDownloadShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }

    public void setShortcode_media(AllDownloadShortcodeMedia shortcodeMedia) {
        this.shortcode_media = shortcodeMedia;
    }
}
