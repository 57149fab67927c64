/*
 * Builds a ViewPager from AllDownloadMyAdapter under the child fragment manager and keeps it in
 * step with a TabLayout in both directions.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalmevel.lyricalvideostatusmaker.R;
import com.dalmevel.lyricalvideostatusmaker.adapter.AllDownloadMyAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher's first page: the pictures and the videos of the download folder, a tab each.
 */
public class AllDownloadTabDownloadFragment extends Fragment {
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_tab_download, viewGroup, false);
        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
        ViewPager viewPager = root.findViewById(R.id.tabPager);
        // The child fragment manager makes the pages children of this fragment. 2 is the page
        // count passed to the adapter.
        viewPager.setAdapter(new AllDownloadMyAdapter(getContext(), getChildFragmentManager(), 2));
        // Both listeners are needed: this one moves the tab indicator on a swipe, and the next
        // turns the page when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return root;
    }
}
