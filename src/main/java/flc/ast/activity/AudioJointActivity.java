/*
 * Builds a list of audio clips, plays them through one shared player, and concatenates them into a
 * single WAV file. The first clip comes from the static listPath, and further clips are picked in
 * SelAudioActivity and returned through onActivityResult. On save, each clip is trimmed to the
 * start and end times of its on-screen track view, EpEditor concatenates the clips, and a
 * JointEditorListener receives the output path. Naming and saving run through a rename dialog and
 * JointSaveCallback, which reach this activity's private state through static accessors.
 */
package flc.ast.activity;

import app.actions.DispatchCallback;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.databinding.ActivityAudioJointBinding;
import flc.ast.dialog.MyRenameDialog;
import flc.ast.utils.StkAudioTrackView;

import java.util.ArrayList;
import java.util.List;

import app.audio.task.JointEditorListener;
import app.audio.task.JointSaveCallback;

import app.media.item.AudioItemProvider;
import app.media.item.AudioSplicingPlayListener;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioJointActivity extends BaseAc<ActivityAudioJointBinding> {

    /**
     * Initial clip, read only once in initView to seed the list.
     */
    public static AudioBean listPath;
    private String savePath = "";
    private IAudioPlayer mAudioPlayer;
    private AudioSplicingAdapter splicingAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_joint;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivSplicingImport.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.rvSplicingList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        splicingAdapter = new AudioSplicingAdapter();
        AudioSplicingPlayListener playListener = new AudioSplicingPlayListener(splicingAdapter);
        splicingAdapter.addItemProvider(new AudioItemProvider(splicingAdapter));
        // The adapter and the activity share one player instance, and the play listener updates
        // the adapter as playback state changes.
        splicingAdapter.player = mAudioPlayer;
        mAudioPlayer.setListener(playListener);
        mDataBinding.rvSplicingList.setAdapter(splicingAdapter);
        splicingAdapter.addChildClickViewIds(R.id.iv_splicingClose);
        splicingAdapter.setOnItemClickListener(this);
        splicingAdapter.setOnItemChildClickListener(this);
        splicingAdapter.addData(listPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 matches the picker launch below. A result without a "SplicingPath"
        // bean leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            AudioBean audioBean = (AudioBean) data.getSerializableExtra("SplicingPath");
            if (audioBean != null) {
                splicingAdapter.addData(audioBean);
            }
        }
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.tvSave://拼接都合成
                // Joining needs at least two valid clips, and playback is paused before the merge
                // starts.
                if (splicingAdapter.getValidData().size() < 2) {
                    ToastUtils.showShort(R.string.splice_tip);
                    return;
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                remixMusic();
                break;
            case R.id.ivSplicingImport://选择
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                // Sets the picker's static kind before the picker is started, so that it is in
                // place when the picker opens.
                SelAudioActivity.kind = 25;
                startActivityForResult(new Intent(this, SelAudioActivity.class), 1001);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        // Removes a row only when the clicked view is the row's close button.
        if (id != R.id.iv_splicingClose) return;
        splicingAdapter.removeAt(position);
        splicingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    /**
     * 合成
     */
    private void remixMusic() {
        showDialog(getResources().getString(R.string.loading_dialog));
        List<EpMedia> mediaList = new ArrayList<>();
        for (int i = 0; i < splicingAdapter.getValidData().size(); i++) {
            // getViewByPosition returns null for rows not bound on screen; such a row has no track
            // view to trim by, so its whole clip is used.
            StkAudioTrackView trackView = (StkAudioTrackView) splicingAdapter.getViewByPosition(i, R.id.srrawAudioView);
            if (null == trackView) {
                mediaList.add(new EpAudio(splicingAdapter.getItem(i).getPath()));
                continue;
            }
            // Track times are in milliseconds and are converted to seconds. For example, a start
            // of 1500 and an end of 4000 give a clip from 1.5 s lasting 2.5 s. An end before the
            // start is clamped to a zero-length clip.
            float positionSec = (float) trackView.getStartTime() / 1000;
            float durationSec = (float) trackView.getEndTime() / 1000 - positionSec;
            if (durationSec < 0) {
                durationSec = 0;
            }
            EpMedia media = new EpAudio(splicingAdapter.getItem(i).getPath());
            media.clip(positionSec, durationSec);
            mediaList.add(media);
        }
        // With no clips, nothing is concatenated and the loading dialog is closed.
        if (mediaList.size() == 0) {
            dismissDialog();
            return;
        }
        // The output is named from the current millisecond time and written to the work audio
        // directory. The listener is given the same path.
        String saveFilePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + AudioFormat.WAV.getSuffix());
        EpEditor.audioConcat(mediaList, saveFilePath, new JointEditorListener(this, saveFilePath));
    }

    private void ReName() {
        MyRenameDialog DialogRename = new MyRenameDialog(mContext);
        // Dispatch code 11 routes the dialog's confirm action back to this activity.
        DialogRename.setRenameRight(new DispatchCallback(11, this, DialogRename));
        DialogRename.show();
    }

    /**
     * 保存
     */
    private void saveMusic(String newName) {
        RxUtil.create(new JointSaveCallback(this, newName));
    }

    /**
     * Static accessors used by the save and rename helpers to reach this activity's private path
     * and methods.
     */
    public static String getSavePath(AudioJointActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(AudioJointActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static void invokeReName(AudioJointActivity activity) {
        activity.ReName();
    }

    public static void invokeSaveMusic(AudioJointActivity activity, String name) {
        activity.saveMusic(name);
    }
}
