package com.dalmevel.lyricalvideostatusmaker.utils;

public class AllDownloadConstants {


    /**
     * Contains spaces, so any path built from it must allow them.
     */
    public static String downloadpath = "all social media Downloads";
}
