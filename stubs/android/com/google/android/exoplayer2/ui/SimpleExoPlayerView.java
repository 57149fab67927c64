package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayerView, which the served exoplayer-ui versions no longer
 * hold: a plain view for the activity_play layout.
 */
public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
