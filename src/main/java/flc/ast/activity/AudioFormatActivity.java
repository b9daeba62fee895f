/*
 * Screen that plays an audio file and converts it to one of four formats chosen by buttons. Static
 * kind and filePath must be set before launch; kind 1 to 4 preselects MP3, WAV, FLAC or AAC. The
 * format buttons keep one highlight through clearView and record the choice in selFormat. Save
 * passes the input and a new output path to EpEditor with a FormatEditorListener, and the static
 * accessors expose selFormat, the save path, the player and private methods to listener classes in
 * other packages.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAudioFormatBinding;

import seekbar.ZipSeekBarListener;

import app.audio.task.PlayerActivityListenerFormat;
import app.audio.task.FormatEditorListener;
import app.audio.task.FormatSaveCallback;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 音频格式转换
 */
public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding>
{
    /**
     * Values outside 1 to 4 leave selFormat at its MP3 default but with no button highlighted,
     * since getAudioFormat clears all four first.
     */
    public static int kind = -1;
    public static String filePath = "";
    private String savePath = "";
    private IAudioPlayer mAudioPlayer;
    private AnimatorSet animatorSet;
    /**
     * Defaults to MP3; only the format buttons and getAudioFormat change it.
     */
    private AudioFormat selFormat = AudioFormat.MP3;

    @Override
    public int onCreate()
    {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initView()
    {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlayer.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivFormatMp3.setOnClickListener(this);
        mDataBinding.ivFormatWav.setOnClickListener(this);
        mDataBinding.ivFormatFlac.setOnClickListener(this);
        mDataBinding.ivFormatAac.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        mDataBinding.tvName.setText(FileP2pUtil.getFileName(filePath));
        getAudioFormat();
        setPlayer();
    }

    private void setPlayer()
    {
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ZipSeekBarListener(this, 2));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new PlayerActivityListenerFormat(this));
        mAudioPlayer.play(filePath);
    }

    private void getAudioFormat()
    {
        // Clearing first means the switch below leaves exactly one highlight, or none for an
        // unknown kind.
        clearView();
        switch (kind)
        {
            case 1:
                mDataBinding.ivFormatMp3.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.MP3;
                break;
            case 2:
                mDataBinding.ivFormatWav.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.WAV;
                break;
            case 3:
                mDataBinding.ivFormatFlac.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.FLAC;
                break;
            case 4:
                mDataBinding.ivFormatAac.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.AAC;
                break;
        }
    }

    //开始播放动画
    private void startAn()
    {
        // Spins the disc image one counter-clockwise turn every 2000 ms at a linear rate,
        // repeating forever; each call replaces the stored AnimatorSet with a new one.
        animatorSet = new AnimatorSet();
        ObjectAnimator flContent = ObjectAnimator.ofFloat(mDataBinding.ivAudioSpeedImg, "rotation", 0f, -360f);
        flContent.setInterpolator(new LinearInterpolator());
        flContent.setRepeatCount(ObjectAnimator.INFINITE);
        //播放配置
        animatorSet.setDuration(2000);
        animatorSet.playTogether(flContent);
        animatorSet.start();
    }

    private void saveMusic(String name)
    {
        RxUtil.create(new FormatSaveCallback(this, name));
    }

    private void clearView()
    {
        mDataBinding.ivFormatMp3.setBackgroundResource(R.drawable.format_unsel_bg);
        mDataBinding.ivFormatWav.setBackgroundResource(R.drawable.format_unsel_bg);
        mDataBinding.ivFormatFlac.setBackgroundResource(R.drawable.format_unsel_bg);
        mDataBinding.ivFormatAac.setBackgroundResource(R.drawable.format_unsel_bg);
    }

    @Override
    public void onClickCallback(View view)
    {
        switch (view.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivFormatMp3:
                clearView();
                mDataBinding.ivFormatMp3.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.MP3;
                break;
            case R.id.ivFormatWav:
                clearView();
                mDataBinding.ivFormatWav.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.WAV;
                break;
            case R.id.ivFormatFlac:
                clearView();
                mDataBinding.ivFormatFlac.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.FLAC;
                break;
            case R.id.ivFormatAac:
                clearView();
                mDataBinding.ivFormatAac.setBackgroundResource(R.drawable.format_sel_bg);
                selFormat = AudioFormat.AAC;
                break;
            case R.id.tvSave:
                convMusic();
                break;
            case R.id.ivPlayer:
                // Play only toggles pause and resume; there is no range bound here, so playback
                // resumes where it stopped.
                if (mAudioPlayer.isPlaying())
                {
                    mAudioPlayer.pause();
                }
                else
                {
                    mAudioPlayer.resume();
                }
                break;
            default:
                break;
        }
    }

    private void convMusic()
    {
        // getSuffix() is appended directly to the millisecond timestamp, so any dot separator must
        // come from the suffix itself.
        String suffix = selFormat.getSuffix();
        String outPutPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + suffix);
        // The chosen format reaches the converter only as the output file's extension; the same
        // path goes to FormatEditorListener for the completion step.
        EpEditor.audioFormatConvert(filePath, outPutPath, new FormatEditorListener(this, outPutPath));
    }

    //供其他类访问私有成员
    public static AnimatorSet getAnimatorSet(AudioFormatActivity activity)
    {
        // No setter for selFormat is offered, so only this activity's own code changes it.
        return activity.animatorSet;
    }

    public static IAudioPlayer getAudioPlayer(AudioFormatActivity activity)
    {
        return activity.mAudioPlayer;
    }

    public static String getSavePath(AudioFormatActivity activity)
    {
        return activity.savePath;
    }

    public static AudioFormat getSelFormat(AudioFormatActivity activity)
    {
        return activity.selFormat;
    }

    public static void setSavePath(AudioFormatActivity activity, String savePath)
    {
        activity.savePath = savePath;
    }

    public static void invokeSaveMusic(AudioFormatActivity activity, String name)
    {
        activity.saveMusic(name);
    }

    public static void invokeStartAn(AudioFormatActivity activity)
    {
        activity.startAn();
    }

    @Override
    public void onDestroy()
    {
        // Stops the player on destroy; the null check guards a destroy before setPlayer has run.
        super.onDestroy();
        if (mAudioPlayer != null)
        {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause()
    {
        // Pauses when leaving; this class has no onResume, so nothing here resumes playback when
        // the screen returns.
        super.onPause();
        if (mAudioPlayer != null)
        {
            mAudioPlayer.pause();
        }
    }
}
