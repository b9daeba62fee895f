// Stand-in for the stark video editor's extract-audio screen: knows whether a result was asked for, shows a progress dialog.
package com.stark.ve.audio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasReqRet = getCallingActivity() != null;
    }

    public void showDialog(String text) {
        runOnUiThread(() -> {
            if (dialog == null) dialog = new ProgressDialog(this);
            dialog.setMessage(text);
            dialog.show();
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (dialog != null) dialog.dismiss();
        });
    }
}
