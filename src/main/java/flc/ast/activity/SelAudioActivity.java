/*
 * Lists audio files once the audio permission is granted and lets the user pick one row, tracked
 * by its index and path. On confirm, it opens the editor chosen by the static kind field, or
 * returns the item to the caller. The list is reloaded on every resume while permission is held,
 * through a background AudioLoadCallback. Helper classes reach the adapter, reload and selection
 * reset through the static methods at the end.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import app.audio.task.AudioLoadCallback;
import app.audio.task.SelAudioPermissionCallback;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    /**
     * Set by the caller before launch; the default −1 matches no case in gotoAudioEdit, so
     * confirming does nothing.
     */
    public static int kind = -1;
    /**
     * pos holds the selected row index and showPath its file path; an empty showPath means nothing
     * is chosen yet.
     */
    private int pos = 0;
    private String showPath = "";
    private AudioAdapter audioAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        mDataBinding.rvAudioSelAudio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        audioAdapter = new AudioAdapter();
        mDataBinding.rvAudioSelAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        mDataBinding.flAudioSelAudio.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, including after the permission dialog and after
        // coming back from an editor.
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            getData();
        }
    }

    private void getData() {
        AudioLoadCallback task = new AudioLoadCallback(this);
        RxUtil.create(task);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unmarks the old row before marking the new one. Example: pos 0, tap row 3 → row 0
        // cleared, row 3 selected, pos becomes 3.
        audioAdapter.getItem(pos).setSelected(false);
        audioAdapter.notifyItemChanged(pos);
        pos = position;
        showPath = audioAdapter.getItem(position).getPath();
        audioAdapter.getItem(position).setSelected(true);
        audioAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flAudioSelAudio) {
            // Asks again instead of going on, since without permission the list has not been
            // loaded.
            if (!StkPermissionHelper.hasGrantMediaAudioPermission()) {
                getPermission();
                return;
            }
            if (showPath.isEmpty()) {
                ToastUtils.showShort(R.string.cm_please_scan_choice_audio);
                return;
            }
            gotoAudioEdit(kind);
        } else if (id == R.id.ivBack) {
            finish();
        }
    }

    private void gotoAudioEdit(int type) {
        // Kinds 1 and 21, 23 and 24 pass the path to the target's static field; 22 passes the
        // whole item. 25 returns the item under "SplicingPath" and closes this screen.
        switch (type) {
            case 1:
                AudioFunChangeActivity.filePath = showPath;
                startActivity(AudioFunChangeActivity.class);
                break;
            case 21:
                AudioSpeedActivity.filePath = showPath;
                startActivity(AudioSpeedActivity.class);
                break;
            case 22:
                AudioJointActivity.listPath = audioAdapter.getItem(pos);
                startActivity(AudioJointActivity.class);
                break;
            case 23:
                AudioCutActivity.filePath = showPath;
                startActivity(AudioCutActivity.class);
                break;
            case 24:
                AudioFormatActivity.filePath = showPath;
                startActivity(AudioFormatActivity.class);
                break;
            case 25:
                Intent intent = new Intent();
                intent.putExtra("SplicingPath", audioAdapter.getItem(pos));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.cm_permission_tip)).callback(new SelAudioPermissionCallback(this)).request();
    }

    public static AudioAdapter getAudioAdapter(SelAudioActivity activity) {
        return activity.audioAdapter;
    }

    public static void triggerDataLoad(SelAudioActivity activity) {
        activity.getData();
    }

    /** A reloaded list has no row selected, so the old row index and path are dropped. */
    public static void clearSelection(SelAudioActivity activity) {
        activity.pos = 0;
        activity.showPath = "";
    }
}
