/*
 * A plain holder of a link's url, type, size and quality. Each is kept as a String exactly as it
 * was set, and no value is parsed or checked here.
 */
package com.dalmevel.lyricalvideostatusmaker.model;

/**
 * One download link of the lookup API's "links" list.
 */
public class AllDownloadVideoModel {
    private String url;
    private String type;
    private String size;
    private String quality;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
