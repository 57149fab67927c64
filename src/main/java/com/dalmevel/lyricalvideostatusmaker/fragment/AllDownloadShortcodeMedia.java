package com.dalmevel.lyricalvideostatusmaker.fragment;

import java.io.Serializable;

/**
 * Gson model of Graphql's "shortcode_media" object.
 */
public class AllDownloadShortcodeMedia implements Serializable {
}
