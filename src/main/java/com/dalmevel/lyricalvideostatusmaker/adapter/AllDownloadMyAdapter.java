/*
 * Supplies the pages of a tab pager. Position 0 gets a new picture-list fragment and position 1 a
 * new video-list fragment. The page count is whatever number was passed in at construction.
 */
package com.dalmevel.lyricalvideostatusmaker.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadNewPictureFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadNewVideosFragment;

public class AllDownloadMyAdapter extends FragmentPagerAdapter {

    private Context myContext;
    /**
     * Returned as-is by getCount; getItem builds a page only for positions 0 and 1, so a value
     * above 2 asks for pages it cannot supply.
     */
    int totalTabs;

    public AllDownloadMyAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is created on each call; FragmentPagerAdapter only calls getItem when
        // no fragment for that position is already attached.
        if (position == 0){
            return new AllDownloadNewPictureFragment();
        }
        else if (position == 1){
            return new AllDownloadNewVideosFragment();
        }
        return null;
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
