// Stand-in for the stark video editor's format conversion panel: holds the format list adapter and shows the chosen format.
package com.stark.ve.format;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.video.VideoFormat;

public class FmtConvertOperationFragment extends Fragment {
    public VideoFormatAdapter mFormatAdapter = new VideoFormatAdapter();
    public VideoFormat mSelVideoFormat;
    private TextView formatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        formatView = new TextView(getContext());
        return formatView;
    }

    public void updateSelFormatView(VideoFormat format) {
        if (formatView != null) formatView.setText(format.name());
    }
}
