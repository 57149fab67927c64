package com.dalmevel.lyricalvideostatusmaker.fragment;

import java.io.Serializable;

/**
 * Gson model of one entry of AllDownloadEdgeSidecarToChildren's "edges".
 */
public class AllDownloadEdge implements Serializable {
}
