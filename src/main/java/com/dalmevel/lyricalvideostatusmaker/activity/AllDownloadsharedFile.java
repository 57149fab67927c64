/*
 * Sets up the launcher. onCreate first keeps a link shared as plain text in the static url field,
 * then wires eight buttons to start their screens, then fills the downloads pager and links its
 * tabs to it, all in that order. open only attaches a click listener that starts the given
 * activity class from this activity.
 */
package com.dalmevel.lyricalvideostatusmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadSectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: a button for each downloader screen above the downloads pager. A link shared into
 * the app (ACTION_SEND, text/plain) is kept in url, which each downloader screen puts in its field.
 */
public class AllDownloadsharedFile extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and other screens can read it. It keeps its value
     * across launches: a launch that is not a plain-text share leaves the earlier link in place.
     */
    public static String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_file);
        Intent intent = getIntent();
        // equals is called on the constants, so a null action or type just fails the test instead
        // of throwing. Both the action and the type must match.
        if (Intent.ACTION_SEND.equals(intent.getAction()) && "text/plain".equals(intent.getType())) {
            // getStringExtra gives null when the share has no EXTRA_TEXT, so url can become null
            // here.
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        open(R.id.dubsmash, AllDownloadDubsmashActivity.class);
        open(R.id.facebook, AllDownloadFbAcivity.class);
        open(R.id.josh, AllDownloadJoshActivity.class);
        open(R.id.likee, AllDownloadLikeeActivity.class);
        open(R.id.mitro, AllDownloadMitroActivity.class);
        open(R.id.sharechat, AllDownloadShareChatActivity.class);
        open(R.id.trell, AllDownloadTrellActivity.class);
        open(R.id.zili, AllDownloadZiliActivity.class);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new AllDownloadSectionsPagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * A click on the view with buttonId starts screen. screen is final so the anonymous listener
     * can capture it.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllDownloadsharedFile.this, screen));
                // Called right after startActivity, so the bottom_up and nothing animations
                // replace the default transition for the entering and leaving screens.
                overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
            }
        });
    }
}
