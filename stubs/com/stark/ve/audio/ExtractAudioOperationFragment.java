// Stand-in for the stark video editor's audio extraction panel: holds the format list adapter and shows the chosen format.
package com.stark.ve.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends Fragment {
    public AudioFormatAdapter mFormatAdapter = new AudioFormatAdapter();
    public AudioFormat mSelAudioFormat;
    private TextView formatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        formatView = new TextView(getContext());
        return formatView;
    }

    public void updateSelFormatView(AudioFormat format) {
        if (formatView != null) formatView.setText(format.name());
    }
}
