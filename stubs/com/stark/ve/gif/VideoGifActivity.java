// Stand-in for the stark video editor's video-to-GIF screen: knows whether a result was asked for, shows progress and failures.
package com.stark.ve.gif;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;

public class VideoGifActivity extends Activity {
    public boolean hasReqRet;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasReqRet = getCallingActivity() != null;
    }

    public void onEditProgress(int progress) {
        runOnUiThread(() -> {
            if (dialog == null) dialog = new ProgressDialog(this);
            dialog.setMessage(progress + "%");
            dialog.show();
        });
    }

    public void onEditFailure(Throwable error, String msg) {
        dismissDialog();
        ToastUtils.showShort(msg);
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (dialog != null) dialog.dismiss();
        });
    }
}
