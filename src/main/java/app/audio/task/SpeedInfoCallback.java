/*
 * Starts speed and pitch processing of AudioSpeedActivity's file. doBackground reads the file's
 * media metadata and emits it. accept builds an EpAudio from the static filePath with the
 * activity's current pitch and tempo, and copies a positive sample rate from the metadata. It then
 * runs EpEditor.audioExec into a new work-folder file, reporting to a DispatchCallback that holds
 * this callback and the output path.
 */
package app.audio.task;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.blankj.utilcode.util.FileUtils;

import app.actions.DispatchCallback;
import flc.ast.activity.AudioSpeedActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class SpeedInfoCallback implements RxUtil.Callback
{
    public final AudioSpeedActivity activity;

    public SpeedInfoCallback(AudioSpeedActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept(Object mmInfo)
    {
        MediaMetadataInfo mediaMetadataInfo = ( MediaMetadataInfo) mmInfo;
        EpAudio epAudio = new EpAudio(AudioSpeedActivity.filePath);
        AudioSpeedActivity activity = this.activity;
        float mPitch = AudioSpeedActivity.getPitch(activity);
        epAudio.setPitch(mPitch);
        float mSpeed = AudioSpeedActivity.getSpeed(activity);
        epAudio.setTempo(mSpeed);
        // Missing metadata, or a rate of 0 or less, leaves the sample rate unset on the EpAudio.
        if (mediaMetadataInfo != null)
        {
            int rate = mediaMetadataInfo.getSampleRate();
            if (rate > 0)
            {
                epAudio.setSampleRate(rate);
            }
        }
        // OK，开始执行
        String suffix = FileUtils.getFileExtension(AudioSpeedActivity.filePath);
        long now = System.currentTimeMillis();
        // The output name is the current time in milliseconds plus the source extension. For
        // example, a time of 12345 and extension mp3 give 12345.mp3.
        String outputPath = WorkPathUtil.generateAudioFilePathByName(now + "." + suffix);
        EpEditor.audioExec(epAudio, outputPath, new DispatchCallback(13, SpeedInfoCallback.this, outputPath));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter)
    {
        emitter.onNext(MediaUtil.getMediaMetadataInfo(AudioSpeedActivity.filePath));
    }
}
