// Stand-in for the stark video editor's video preview fragment: a VideoView sized to the video's aspect ratio.
package com.stark.ve.base;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class BaseVideoPlayFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new VideoView(getContext());
    }

    /** Fits the video view inside its parent, keeping the video's aspect ratio. */
    public void adjustVideoViewSize(MediaPlayer mp) {
        View view = getView();
        if (view == null || mp.getVideoWidth() <= 0 || mp.getVideoHeight() <= 0) return;
        View parent = (View) view.getParent();
        float scale = Math.min((float) parent.getWidth() / mp.getVideoWidth(), (float) parent.getHeight() / mp.getVideoHeight());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = Math.round(mp.getVideoWidth() * scale);
        lp.height = Math.round(mp.getVideoHeight() * scale);
        view.setLayoutParams(lp);
    }
}
