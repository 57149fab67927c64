/*
 * Plays the video named by the "playurl" intent extra in a UniversalVideoView driven by its media
 * controller, with an animated GIF as a loading indicator. onCreate starts playback first, then
 * registers a callback whose onStart hides the GIF; if starting throws, the GIF is hidden and a
 * toast is shown. Back press closes the screen with a slide-down animation.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cunoraz.gifview.library.GifView;
import com.dalmevel.lyricalvideostatusmaker.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class AllDownloadPlayVideoActivity extends AppCompatActivity {
    GifView gifView1;

    UniversalVideoView mVideoView;
    UniversalMediaController mMediaController;
    private int cachedHeight;
    View mVideoLayout;
    View mBottomLayout;
    /**
     * This instance field is set only from the intent extra, not from the static playurl in
     * AllDownloadMitroActivity.
     */
    String playurl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        Intent intent = getIntent();
        playurl = intent.getStringExtra("playurl");
        Log.e("strrrrr",""+playurl);
        gifView1 = findViewById(R.id.gif1);
        mVideoView = findViewById(R.id.videoView);
        // The GIF serves as a loading indicator until onStart hides it. If setVideoPath or start
        // throws, the catch hides it and says so.
        gifView1.setVisibility(View.VISIBLE);
        gifView1.play();
        mMediaController = findViewById(R.id.media_controller);
        mVideoView.setMediaController(mMediaController);
        try {

            mVideoView.setVideoPath(playurl);
            mVideoView.requestFocus();
            mVideoView.start();
        } catch (Exception e) {
            gifView1.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "Can't play this video", Toast.LENGTH_SHORT).show();
        }
        // The callback is set after start(); onStart hides the GIF once playback begins or
        // resumes, and the other callbacks do nothing.
        mVideoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {

            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) { // Video pause

            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) { // Video start/continue play
                gifView1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {// stream start loading

            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {// stream end loading

            }
        });
    }
/**
 * Uses the same slide-down exit transition as AllDownloadMitroActivity.
 */
@Override
public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.nothing,  R.anim.bottom_down);
        }
        }
