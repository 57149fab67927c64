/*
 * Gson model for a JSON object whose "edges" array is read into a list; it is Serializable, so it
 * can be written with Java serialization as part of a parent object.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllDownloadEdgeSidecarToChildren implements Serializable {
    @SerializedName("edges")
    private List<AllDownloadEdge> edges;

    public List<AllDownloadEdge> getEdges() {
        return edges;
    }

    public void setEdges(List<AllDownloadEdge> list) {
        this.edges = list;
    }
}
