/*
 * Plays a video and lets the user pick a compression level on a seek bar, showing an estimated
 * output size. It then compresses the video with EpEditor into a new file in the work directory.
 * The input path arrives through a static field; a background metadata task fills size, dimensions
 * and bitrate through the static setters. While the video plays, a Handler reposts a
 * TimeUpdateTask and an image spins; stopTime undoes both. Compression results go to a
 * MultiCallback, and saving runs in a ZipVideoSaveCallback task.
 */
package flc.ast.activity;

import app.editor.CompressListener;

import app.callback.TimeUpdateTask;

import VideoHandle.EpEditor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.engine.CompressEngineHolder;

import app.player.VideoCompletionListener;
import app.player.VideoPreparedListener;

import com.blankj.utilcode.util.ConvertUtils;

import app.callback.MultiCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityZipVideoBinding;

import app.audio.task.ZipVideoMetadataCallback;
import app.audio.task.ZipVideoSaveCallback;

import seekbar.ZipSeekBarListener;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 视频压缩
 */
public class ZipVideoActivity extends BaseAc<ActivityZipVideoBinding> {
    /**
     * The compression bar starts at its maximum.
     */
    private static final int MAX_PROGRESS = 90;

    private AnimatorSet animatorSet;

    public static String videoPath = "";
    private int videoWidth;
    private int videoHeight;
    /**
     * mVideoBitrate is the target for compression; mOriVideoBitrate is the source value it is
     * scaled from in setCompressScale.
     */
    private int mVideoBitrate;
    private int mOriVideoBitrate;
    private long mVideoSize;
    private long videoLength;

    //要保存的地址
    private String savePath = "";

    private Handler mHandler;

    /**
     * Built with the activity, so the same Runnable instance is posted and removed each time.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 12);

    /**
     * Both scales start at 1.0, so the estimate equals the original size until the bar moves.
     */
    private float mResolutionScale = 1.0F;
    private float mBitrateScale = 1.0F;

    @Override
    public int onCreate() {
        return R.layout.activity_zip_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivZipVideoIv.setOnClickListener(this);
        mDataBinding.ivZipVideoZip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty path, mHandler stays null; stopTime checks for that because onStop still
        // calls it.
        if (videoPath.isEmpty()) {
            return;
        }

        mHandler = new Handler();

        mDataBinding.tvName.setText(FileP2pUtil.getFileName(videoPath));
        setPlayer();

        mDataBinding.vvZipVideo.setOnPreparedListener(new VideoPreparedListener(this, 1));
        getDateVideo();

        mDataBinding.skpbZipProgressVideo.setMax(MAX_PROGRESS);
        mDataBinding.skpbZipProgressVideo.setProgress(MAX_PROGRESS);
        mDataBinding.skpbZipProgressVideo.setOnSeekBarChangeListener(new ZipSeekBarListener(this, 3));
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        String videoTime = TimeUtil.getMmss(videoLength);
        // The bar's max is in whole seconds: "03:25" → 3 × 60 + 25 = 205.
        mDataBinding.sbVideo.setMax(convertToSeconds(videoTime));
        mDataBinding.tvVideoStart.setText(getString(R.string.x_video_path_init_tip));
        mDataBinding.tvVideoEnd.setText("/" + TimeUtil.getMmss(videoLength));

        mDataBinding.vvZipVideo.setVideoPath(videoPath);
        // Moving to 1 ms shows a frame before playback goes on.
        mDataBinding.vvZipVideo.seekTo(1);

        mDataBinding.vvZipVideo.setOnCompletionListener(new VideoCompletionListener(this, 1));

        mDataBinding.ivZipVideoIv.setImageResource(R.drawable.x_video_pause);
        mDataBinding.vvZipVideo.start();
        startTime();
    }

    private int convertToSeconds(String time) {
        if (time != null && !time.isEmpty()) {
            // Expects "mm:ss"; any text without a colon throws on parts[1].
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and the progress updates, and resets the icon to
        // play.
        mDataBinding.ivZipVideoIv.setImageResource(R.drawable.x_video_play);
        mDataBinding.vvZipVideo.pause();
        stopTime();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.iv_zip_video_iv) {
            if (mDataBinding.vvZipVideo.isPlaying()) {
                mDataBinding.ivZipVideoIv.setImageResource(R.drawable.x_video_play);
                mDataBinding.vvZipVideo.pause();
                stopTime();
            } else {
                mDataBinding.ivZipVideoIv.setImageResource(R.drawable.x_video_pause);
                mDataBinding.vvZipVideo.start();
                startTime();
            }
        } else if (id == R.id.iv_zip_video_zip) {
            ZipVideo();
        }
    }

    private void startTime() {
        // Each start builds a new animator, and stopTime cancels only the latest one.
        startAn();
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
    }

    private void startAn() {
        animatorSet = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mDataBinding.ivAudioSpeedImg, "rotation", 0f, -360f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.playTogether(rotation);
        animatorSet.start();
    }

    private void getDateVideo() {
        ZipVideoMetadataCallback task = new ZipVideoMetadataCallback(this);
        RxUtil.create(task);
    }

    private void updateCompressFileSize() {
        // Example: a 100 MB file at scale 0.5 gives 100 × 0.5 × 0.5 = 25 MB, because
        // setCompressScale sets both factors to the same value.
        long compressedFileSize = (long) (mVideoSize * mResolutionScale * mBitrateScale);
        String compressed = ConvertUtils.byte2FitMemorySize(compressedFileSize, 2);
        mDataBinding.tvZipVideoSize.setText(compressed);
    }

    private void ZipVideo() {
        // Casting to int truncates: 1920 × 0.5 = 960, and 1081 × 0.5 = 540.
        int mVideoWidth = (int) (videoWidth * mResolutionScale);
        int mVideoHeight = (int) (videoHeight * mResolutionScale);
        // compress into a newly generated file in the work directory
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The completion listener gets the output path and passes results to MultiCallback with
        // index 25.
        EpEditor.videoCompress(videoPath, outPath, mVideoWidth, mVideoHeight, mVideoBitrate,
                new CompressListener(4, outPath, CompressEngineHolder.handlerHolder, new MultiCallback(this, 25)));
    }

    private void SaveVideo(String savePath) {
        ZipVideoSaveCallback task = new ZipVideoSaveCallback(this, savePath);
        RxUtil.create(task);
    }

    //供其他类访问私有成员
    public static String getSavePath(ZipVideoActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(ZipVideoActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static void saveVideoFrom(ZipVideoActivity activity, String newName) {
        activity.SaveVideo(newName);
    }

    public static void setVideoBitrate(ZipVideoActivity activity, int bitrate) {
        activity.mVideoBitrate = bitrate;
    }

    public static void setOriVideoBitrate(ZipVideoActivity activity, int bitrate) {
        activity.mOriVideoBitrate = bitrate;
    }

    public static long getVideoSize(ZipVideoActivity activity) {
        return activity.mVideoSize;
    }

    public static void setVideoSize(ZipVideoActivity activity, long size) {
        activity.mVideoSize = size;
    }

    public static void setVideoDimensions(ZipVideoActivity activity, int width, int height) {
        activity.videoWidth = width;
        activity.videoHeight = height;
    }

    /**
     * Scales resolution and bitrate alike from the original, then shows the estimated size.
     */
    public static void setCompressScale(ZipVideoActivity activity, float scale) {
        activity.mResolutionScale = scale;
        activity.mBitrateScale = scale;
        // Until the metadata task sets the original bitrate it stays 0, so the target is also 0.
        activity.mVideoBitrate = (int) (activity.mOriVideoBitrate * scale);
        activity.updateCompressFileSize();
    }

    public static Handler getHandler(ZipVideoActivity activity) {
        return activity.mHandler;
    }

    public static void invokeStopTime(ZipVideoActivity activity) {
        // Stops the progress task and animation from outside, for example when playback completes.
        activity.stopTime();
    }
}
