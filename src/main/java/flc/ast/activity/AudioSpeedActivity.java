/*
 * Plays one audio file and lets the user step its playback speed and pitch up or down by 0.1. Each
 * step updates the label, the enable/disable icons and the seek bar, then passes the value to the
 * player. The file path comes in through a static field that must be set before launch; if it is
 * empty, initData returns early and the player stays null. Listener and task classes from another
 * package read and change private state through the static accessors at the end.
 * SpeedSeekBarListener is attached to the speed bar with 0, the tone bar with 1 and the playback
 * bar with 2, and saving is started by an info task.
 */
package flc.ast.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Locale;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioSpeedBinding;

import app.audio.task.PlayerActivityListenerSpeed;
import app.audio.task.SpeedInfoCallback;
import app.audio.task.SpeedSaveCallback;
import app.audio.task.SpeedSeekBarListener;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 音频变速
 */
public class AudioSpeedActivity extends BaseAc<ActivityAudioSpeedBinding> {

    /**
     * Static, so the value stays set after this activity finishes; a later launch sees the old
     * path unless the caller overwrites it first.
     */
    public static String filePath = "";

    private AnimatorSet animatorSet;

    private IAudioPlayer mAudioPlayer;

    //要保存地址
    private String savePath = "";
    /**
     * Read and written only through the static accessors below; nothing else in this class touches
     * it.
     */
    private int endMusicTime = 0;

    //是否初始化了进度
    private boolean isInitTrackViewDuration = false;

    /**
     * The buttons keep speed in 0.5–2.0 and pitch in 0.1–2.0; the static setters below apply no
     * such limits.
     */
    private float mSpeed = 1.0F;
    private float mPitch = 1.0F;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlayer.setOnClickListener(this);
        mDataBinding.ivReduceAudioSpeed.setOnClickListener(this);
        mDataBinding.ivAddAudioSpeed.setOnClickListener(this);
        mDataBinding.ivReduceAudioTone.setOnClickListener(this);
        mDataBinding.ivAddAudioTone.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        mDataBinding.tvName.setText(FileP2pUtil.getFileName(filePath));

        setPlayer();

        setTransSpeed();
    }

    private void setPlayer() {
        // Index 2 marks the playback-position listener, apart from the speed (0) and tone (1) bars
        // set up in setTransSpeed.
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 2));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new PlayerActivityListenerSpeed(this));
        mAudioPlayer.play(filePath);
    }

    private void setTransSpeed() {
        mDataBinding.tvSpeedAudio.setText("+" + String.format("%.1f", mSpeed));
        mDataBinding.tvToneAudio.setText("+" + String.format("%.1f", mPitch));

        // 15 steps over 0.5–2.0 gives (2.0 − 0.5) / 15 = 0.1 per step, the same as one button
        // press; the tone bar's 19 steps over 0.1–2.0 work out the same way.
        mDataBinding.pbAudioSpeed.setMax(15);
        mDataBinding.pbAudioSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5F, 2.0F, 15));
        mDataBinding.pbAudioSpeed.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 0));

        mDataBinding.pbAudioTone.setMax(19);
        mDataBinding.pbAudioTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1F, 2.0F, 19));
        mDataBinding.pbAudioTone.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is null when initData returned early on an empty path, so every lifecycle
        // hook checks it first.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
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
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivPlayer) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.tvSave) {
            changeMusic();
        } else if (id == R.id.iv_reduce_audio_speed) {
            setMusicSpeed(true);
        } else if (id == R.id.iv_add_audio_speed) {
            setMusicSpeed(false);
        } else if (id == R.id.iv_reduce_audio_tone) {
            setMusicTone(true);
        } else if (id == R.id.iv_add_audio_tone) {
            setMusicTone(false);
        }
    }

    private void setMusicSpeed(boolean isReduce) {
        // Worked example: 1.0 plus 0.1f can come out as 1.1000001; formatting with Locale.US to
        // "1.1" and parsing it back removes that drift, and the fixed locale keeps the dot that
        // parseFloat needs.
        int mode = isReduce ? -1 : 1;
        mSpeed += (0.1f * mode);
        // round to one decimal place
        mSpeed = Float.parseFloat(String.format(Locale.US, "%.1f", mSpeed));
        // The two limit checks run in order: the first sets the reduce icon, the second sets the
        // add icon. Example: 0.6 reduced becomes 0.5, so reduce is disabled and add enabled; one
        // more press stays at 0.5.
        if (mSpeed <= 0.5F) {
            mSpeed = 0.5F;
            mDataBinding.ivReduceAudioSpeed.setImageResource(R.drawable.ic_reduce_disable);
            mDataBinding.ivAddAudioSpeed.setImageResource(R.drawable.ic_add_enable);
        } else {
            mDataBinding.ivReduceAudioSpeed.setImageResource(R.drawable.ic_reduce_enable);
        }

        // At 2.0 this branch enables reduce and disables add; any value below 2.0 re-enables add.
        if (mSpeed >= 2.0F) {
            mSpeed = 2.0F;
            mDataBinding.ivReduceAudioSpeed.setImageResource(R.drawable.ic_reduce_enable);
            mDataBinding.ivAddAudioSpeed.setImageResource(R.drawable.ic_add_disable);
        } else {
            mDataBinding.ivAddAudioSpeed.setImageResource(R.drawable.ic_add_enable);
        }
        mDataBinding.tvSpeedAudio.setText("+" + String.format("%.1f", mSpeed));
        // Moves the bar to match, so a button press and a bar drag show the same value.
        mDataBinding.pbAudioSpeed.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5F, 2.0F, 15));

        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void setMusicTone(boolean isReduce) {
        int mode = isReduce ? -1 : 1;
        mPitch += (0.1f * mode);
        // round to one decimal place
        mPitch = Float.parseFloat(String.format(Locale.US, "%.1f", mPitch));
        // Same clamping and icon logic as setMusicSpeed, with a floor of 0.1 in place of 0.5.
        if (mPitch <= 0.1F) {
            mPitch = 0.1F;
            mDataBinding.ivReduceAudioTone.setImageResource(R.drawable.ic_reduce_disable);
            mDataBinding.ivAddAudioTone.setImageResource(R.drawable.ic_add_enable);
        } else {
            mDataBinding.ivReduceAudioTone.setImageResource(R.drawable.ic_reduce_enable);
        }

        if (mPitch >= 2.0F) {
            mPitch = 2.0F;
            mDataBinding.ivReduceAudioTone.setImageResource(R.drawable.ic_reduce_enable);
            mDataBinding.ivAddAudioTone.setImageResource(R.drawable.ic_add_disable);
        } else {
            mDataBinding.ivAddAudioTone.setImageResource(R.drawable.ic_add_enable);
        }
        mDataBinding.tvToneAudio.setText("+" + String.format("%.1f", mPitch));
        mDataBinding.pbAudioTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1F, 2.0F, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void changeMusic() {
        // The loading dialog appears before the background info task begins.
        showDialog(getString(R.string.loading_tip));
        SpeedInfoCallback task = new SpeedInfoCallback(this);
        RxUtil.create(task);
    }

    private void saveMusic(String savePath) {
        SpeedSaveCallback task = new SpeedSaveCallback(this, savePath);
        RxUtil.create(task);
    }

    private void startAn() {
        // Each call builds a new set and replaces the field, so getAnimatorSet returns only the
        // most recent one.
        animatorSet = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mDataBinding.ivAudioSpeedImg, "rotation", 0f, -360f);
        rotation.setInterpolator(new LinearInterpolator());
        // The image spins indefinitely, one turn every 2000 ms.
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.playTogether(rotation);
        animatorSet.start();
    }

    //供其他类访问私有成员
    public static void startAnimationFor(AudioSpeedActivity activity) {
        // startAn is not called inside this class; this static hook is the only way in.
        activity.startAn();
    }

    public static AnimatorSet getAnimatorSet(AudioSpeedActivity activity) {
        return activity.animatorSet;
    }

    public static boolean isInitTrackViewDuration(AudioSpeedActivity activity) {
        return activity.isInitTrackViewDuration;
    }

    public static void markInitTrackViewDuration(AudioSpeedActivity activity) {
        // A one-way flag: nothing shown here sets it back to false.
        activity.isInitTrackViewDuration = true;
    }

    public static int getEndMusicTime(AudioSpeedActivity activity) {
        return activity.endMusicTime;
    }

    public static void setEndMusicTime(AudioSpeedActivity activity, int endMusicTime) {
        activity.endMusicTime = endMusicTime;
    }

    public static IAudioPlayer getAudioPlayer(AudioSpeedActivity activity) {
        return activity.mAudioPlayer;
    }

    public static float getSpeed(AudioSpeedActivity activity) {
        return activity.mSpeed;
    }

    /**
     * Changes only the field; the label, bar and player keep their old values until another step
     * updates them.
     */
    public static void setSpeed(AudioSpeedActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static float getPitch(AudioSpeedActivity activity) {
        return activity.mPitch;
    }

    public static void setPitch(AudioSpeedActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static String getSavePath(AudioSpeedActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(AudioSpeedActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static void saveMusicFrom(AudioSpeedActivity activity, String name) {
        // The argument is passed on as the save path for SpeedSaveCallback.
        activity.saveMusic(name);
    }
}
