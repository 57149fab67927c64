/*
 * Shows the static fragment_settings layout and holds no state or logic.
 */
package com.dalmevel.lyricalvideostatusmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalmevel.lyricalvideostatusmaker.R;

public class AllDownloadSettingsFragment extends Fragment {
    /**
     * Inflates without attaching, since the fragment manager adds the returned view to the
     * container itself.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
    }
}
