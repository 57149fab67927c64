package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * Stand-in for the UniversalVideoView library's controller, which no registry here serves:
 * Android's own MediaController, placed in a layout.
 */
public class UniversalMediaController extends MediaController {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
