/*
 * Screen that plays one audio file, lets the user pick a start and end on a track view, and writes
 * that range to a new file. The input comes from the static filePath, set before launch; the
 * player, seek bar and track view report through listener objects in other packages, which reach
 * this activity's private state through the static accessors below. Save starts an EpEditor
 * clip-and-concat with a DispatchCallback and opens a rename dialog straight away; saving by name
 * finishes in saveMusic via RxUtil.
 */
package flc.ast.activity;

import app.actions.DispatchCallback;

import app.audio.task.CutSaveCallback;
import app.audio.task.PlayerActivityListenerCut;
import app.callback.MultiCallback;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioCutBinding;
import flc.ast.dialog.MyRenameDialog;

import java.util.ArrayList;
import java.util.List;

import seekbar.ZipSeekBarListener;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 音频裁剪
 */
public class AudioCutActivity extends BaseAc<ActivityAudioCutBinding>
{
    /**
     * Static, so it must be assigned before the activity starts; if it is empty, initData returns
     * early and the player and track listener are never set.
     */
    public static String filePath = "";
    private AnimatorSet animatorSet;
    private IAudioPlayer mAudioPlayer;
    private String savePath = "";
    /**
     * Playback bounds of the selected range, written by outside listeners through the static
     * setters; endMusicTime is compared with the seek bar progress when play is pressed.
     */
    private int endMusicTime = 0;
    private int startMusicTime = 0;

    /**
     * Set only through markTrackViewDurationInit and read through isTrackViewDurationInit; nothing
     * in this class resets it.
     */
    private boolean isInitTrackViewDuration = false;

    @Override
    public int onCreate()
    {
        return R.layout.activity_audio_cut;
    }

    @Override
    public void initView()
    {
        mDataBinding.ivPlayer.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

    }

    @Override
    public void initData()
    {
        if (TextUtils.isEmpty(filePath)) return;
        mDataBinding.tvName.setText(FileP2pUtil.getFileName(filePath));

        mDataBinding.audioTrackView.setListener(new MultiCallback(AudioCutActivity.this, 24));
        setPlayer();

    }

    private void setPlayer()
    {
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ZipSeekBarListener(this, 1));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new PlayerActivityListenerCut(this));
        mAudioPlayer.play(filePath);
    }


    //开始旋转动画
    private void startAn()
    {
        animatorSet = new AnimatorSet();
        ObjectAnimator flContent = ObjectAnimator.ofFloat(mDataBinding.ivAudioSpeedImg, "rotation", 0f, -360f);
        flContent.setInterpolator(new LinearInterpolator());
        flContent.setRepeatCount(ObjectAnimator.INFINITE);
        //播放配置
        animatorSet.setDuration(2000);
        animatorSet.playTogether(flContent);
        animatorSet.start();
    }

    @Override
    public void onClickCallback(View view)
    {
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:

                // Saving is refused when the range covers the whole file: start 0 with end equal
                // to the duration only shows a tip.
                if (mDataBinding.audioTrackView.getStartTime()==0&&mDataBinding.audioTrackView.getEndTime()==mDataBinding.audioTrackView.getDuration()){
                    ToastUtils.showShort(R.string.cut_whole_file_tip);
                }else {
                    // The crop is started and the rename dialog shown right after it without
                    // waiting; the output path travels with DispatchCallback type 7 and the dialog
                    // with type 8.
                    musicCrop();
                    ReName();
                }

                break;
            case R.id.ivPlayer:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    // Once playback has reached the end bound, pressing play first jumps back to
                    // startMusicTime, so the selected range restarts from its beginning.
                    if (mDataBinding.seekBar.getProgress() >= endMusicTime){
                        mAudioPlayer.seekTo(startMusicTime);
                    }
                    mAudioPlayer.resume();
                }
                break;
            default:
                break;
        }
    }

    private void musicCrop()
    {
        showDialog(getString(R.string.cutting_tip));
        EpMedia epMedia = new EpAudio(filePath);
        //裁剪操作
        float startTime = mDataBinding.audioTrackView.getStartTime() / 1000f;
        // Worked example: start 1500 and end 4000 give startTime 1.5 and duration 2.5; an end
        // before the start is clamped to a zero duration instead of a negative one.
        float duration = mDataBinding.audioTrackView.getEndTime() / 1000f - startTime;
        if (duration < 0) duration = 0;
        epMedia.clip(startTime, duration);
        final String suffix = FileUtils.getFileExtension(filePath);
        // Output name is the current time in milliseconds, a dot and the source extension, so the
        // cut keeps the input's extension and saves made in different milliseconds get distinct
        // names.
        String outPutPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "." + suffix);
        List<EpMedia> medias = new ArrayList<>();
        medias.add(epMedia);
        EpEditor.audioConcat(medias, outPutPath, new DispatchCallback(7, this, outPutPath));
    }

    private void ReName()
    {
        MyRenameDialog myRenameDialog = new MyRenameDialog(mContext);
        myRenameDialog.setRenameRight(new DispatchCallback(8, this, myRenameDialog));
        myRenameDialog.show();
    }

    //保存的方法
    private void saveMusic(String name)
    {
        RxUtil.create(new CutSaveCallback(this, name));
    }

    //供其他类访问私有成员
    public static AnimatorSet getAnimatorSet(AudioCutActivity activity)
    {
        // Static accessors let listener classes outside this package read and change private
        // fields and call private methods, taking the activity as an explicit argument.
        return activity.animatorSet;
    }

    public static int getEndMusicTime(AudioCutActivity activity)
    {
        return activity.endMusicTime;
    }

    public static boolean isTrackViewDurationInit(AudioCutActivity activity)
    {
        return activity.isInitTrackViewDuration;
    }

    public static IAudioPlayer getAudioPlayer(AudioCutActivity activity)
    {
        return activity.mAudioPlayer;
    }

    public static String getSavePath(AudioCutActivity activity)
    {
        return activity.savePath;
    }

    public static void setEndMusicTime(AudioCutActivity activity, int endMusicTime)
    {
        activity.endMusicTime = endMusicTime;
    }

    public static void setStartMusicTime(AudioCutActivity activity, int startMusicTime)
    {
        activity.startMusicTime = startMusicTime;
    }

    public static void markTrackViewDurationInit(AudioCutActivity activity)
    {
        activity.isInitTrackViewDuration = true;
    }

    public static void setSavePath(AudioCutActivity activity, String savePath)
    {
        activity.savePath = savePath;
    }

    public static void invokeSaveMusic(AudioCutActivity activity, String name)
    {
        activity.saveMusic(name);
    }

    public static void invokeStartAn(AudioCutActivity activity)
    {
        activity.startAn();
    }

    @Override
    public void onDestroy()
    {
        // The null check covers an empty filePath, where setPlayer never ran.
        super.onDestroy();
        if (mAudioPlayer != null)
        {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mAudioPlayer != null)
        {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume()
    {
        // Resumes whenever the screen returns, even if playback had been paused by the user before
        // leaving.
        super.onResume();
        if (mAudioPlayer != null)
        {
            mAudioPlayer.resume();
        }
    }
}
