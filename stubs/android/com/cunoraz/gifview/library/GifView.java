package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GifView library, which no registry here serves: a plain view that shows its
 * background and has the play() the player screen calls.
 */
public class GifView extends View {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        invalidate();
    }
}
