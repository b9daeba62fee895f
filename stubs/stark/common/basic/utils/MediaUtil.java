// Stand-in for the stark framework's media info helper: reads duration, bit rate and sample rate with JAVE's ffmpeg.
package stark.common.basic.utils;

import java.io.File;

import stark.common.basic.media.MediaMetadataInfo;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;

public class MediaUtil {
    /** Duration in ms, 0 when the file can't be read. */
    public static long getDuration(String path) {
        MultimediaInfo info = info(path);
        return info == null ? 0 : Math.max(0, info.getDuration());
    }

    /** Never null (RxJava does not carry null): zeros when the file can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MultimediaInfo info = info(path);
        if (info == null) return new MediaMetadataInfo(0, 0);
        int bitrate = info.getVideo() != null ? info.getVideo().getBitRate() : info.getAudio() != null ? info.getAudio().getBitRate() : 0;
        return new MediaMetadataInfo(Math.max(0, bitrate), info.getAudio() != null ? info.getAudio().getSamplingRate() : 0);
    }

    private static MultimediaInfo info(String path) {
        try {
            return new MultimediaObject(new File(path)).getInfo();
        } catch (Exception e) {
            LogUtil.e("MediaUtil: cannot read " + path + ": " + e);
            return null;
        }
    }
}
