/*
 * Reads the bitrate and file size of the video at ZipVideoActivity.videoPath for the compression
 * screen. doBackground stores the file size on the activity and emits the metadata. accept then
 * seeds both the current and the original bitrate, and writes the same formatted size into the
 * original-size and compressed-size labels, so both start out equal.
 */
package app.audio.task;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.ZipVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class ZipVideoMetadataCallback implements RxUtil.Callback<MediaMetadataInfo> {
    public final ZipVideoActivity activity;

    public ZipVideoMetadataCallback(ZipVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MediaMetadataInfo info) {
        // Null metadata leaves both bitrates unchanged, but the size labels are still filled
        // below.
        if (info != null) {
            int videoBitRate = info.getBitrate();
            ZipVideoActivity.setVideoBitrate(this.activity, videoBitRate);
            ZipVideoActivity.setOriVideoBitrate(this.activity, videoBitRate);
        }

        // The size is formatted with two decimal places in the best-fitting unit.
        String sizeText = ConvertUtils.byte2FitMemorySize(ZipVideoActivity.getVideoSize(this.activity), 2);
        this.activity.mDataBinding.tvZipVideoOriSize.setText(sizeText);
        this.activity.mDataBinding.tvZipVideoSize.setText(sizeText);
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(ZipVideoActivity.videoPath);
        long fileSize = FileUtils.getFileLength(ZipVideoActivity.videoPath);
        // The size is stored before onNext, so the value accept reads is the one written here.
        ZipVideoActivity.setVideoSize(this.activity, fileSize);
        emitter.onNext(info);
    }
}
