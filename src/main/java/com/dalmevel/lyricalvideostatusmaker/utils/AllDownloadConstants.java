package com.dalmevel.lyricalvideostatusmaker.utils;

public class AllDownloadConstants {


    /**
     * Contains spaces, so any path built from it must allow them.
     */
    public static String downloadpath = "all social media Downloads";

    /**
     * The link-lookup API of the Facebook screen; the page link is appended to it.
     */
    public static String lookupapi = "https://videodown.example/system/apii.php?url=";
}
