/*
 * Lists the device's videos for a single choice. initData asks for video access, and onResume
 * reloads the list through VideoLoadCallback each time while access is granted. A row click moves
 * the selection mark from the previous row to the clicked one and records its path. Confirming
 * passes that path to ZipVideoActivity through its static videoPath field before starting it.
 * Public static helpers expose the adapter, the load and the selection reset to other classes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import app.audio.task.SelVideoPermissionCallback;
import app.audio.task.VideoLoadCallback;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The video picker, on the audio picker's layout: one row is chosen and confirming opens the
 * compression screen with it.
 */
public class SelVideoActivity extends BaseAc<ActivitySelAudioBinding> {
    /**
     * Index of the marked row. It is 0 before any click, so the first click clears row 0's mark
     * before marking its own row.
     */
    private int pos = 0;
    /**
     * Stays empty until a row is clicked; while it is empty, confirm only shows a toast.
     */
    private String showPath = "";
    private VideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        mDataBinding.rvAudioSelAudio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvAudioSelAudio.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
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
        // As in the audio picker, the list reloads on every return once access is granted.
        if (StkPermissionHelper.hasGrantMediaVideoPermission()) {
            triggerDataLoad(this);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared first, so clicking the same row again clears it and then marks it
        // again, and it stays selected.
        videoAdapter.getItem(pos).setSelected(false);
        videoAdapter.notifyItemChanged(pos);
        pos = position;
        showPath = videoAdapter.getItem(position).getPath();
        videoAdapter.getItem(position).setSelected(true);
        videoAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flAudioSelAudio) {
            // Without access, confirm asks again instead of opening the compressor.
            if (!StkPermissionHelper.hasGrantMediaVideoPermission()) {
                getPermission();
                return;
            }
            if (showPath.isEmpty()) {
                ToastUtils.showShort(R.string.cm_please_scan_choice_audio);
                return;
            }
            // Handed over through a static field that is set before the screen is started.
            ZipVideoActivity.videoPath = showPath;
            startActivity(ZipVideoActivity.class);
        } else if (id == R.id.ivBack) {
            finish();
        }
    }

    private void getPermission() {
        // SelVideoPermissionCallback receives the outcome of this request.
        StkPermissionHelper.permission("stark.permission.ACCESS_VIDEO").reqPermissionDesc(getString(R.string.cm_permission_tip)).callback(new SelVideoPermissionCallback(this)).request();
    }

    public static VideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void triggerDataLoad(SelVideoActivity activity) {
        // Starts the load through RxUtil.create, with VideoLoadCallback doing the work for this
        // activity.
        RxUtil.create(new VideoLoadCallback(activity));
    }

    /** A reloaded list has no row selected, so the old row index and path are dropped. */
    public static void clearSelection(SelVideoActivity activity) {
        activity.pos = 0;
        activity.showPath = "";
    }
}
