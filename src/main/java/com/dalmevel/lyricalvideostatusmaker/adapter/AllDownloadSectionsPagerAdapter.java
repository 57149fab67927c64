/*
 * Feeds a two-page pager: a downloads-tab fragment at position 0 and a download fragment at
 * position 1. Each page is titled from the string resource at the same index in TAB_TITLES.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state,
 * while pages off screen stop at started.
 */
package com.dalmevel.lyricalvideostatusmaker.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadDownloadFragment;
import com.dalmevel.lyricalvideostatusmaker.fragment.AllDownloadTabDownloadFragment;

public class AllDownloadSectionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Indexed by page position, so its length must match the 2 returned by getCount.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[] { R.string.tab_text_1, R.string.tab_text_2 };
    private final Context mContext;

    public AllDownloadSectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AllDownloadTabDownloadFragment();
        } else if (position == 1) {
            return new AllDownloadDownloadFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException here instead of returning
        // a title.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    /**
     * Because super is not called, FragmentStatePagerAdapter neither removes this page's fragment
     * nor saves its state when the pager drops the position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Do Nothing
    }
}
