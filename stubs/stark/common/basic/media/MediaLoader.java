// Stand-in for the stark framework's media loader: scans shared storage for audio / video files and reads their durations.
package stark.common.basic.media;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.media.bean.VideoBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "flac", "aac", "m4a", "ogg", "amr");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), AUDIO, list, AudioBean::new);
        return list;
    }

    public static List<VideoBean> loadVideo() {
        List<VideoBean> list = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), VIDEO, list, VideoBean::new);
        return list;
    }

    private interface BeanMaker<B> {
        B make(String path, String name, long duration);
    }

    private static <B> void scan(File dir, List<String> exts, List<B> out, BeanMaker<B> maker) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, exts, out, maker);
            } else if (exts.contains(FileUtils.getFileExtension(f).toLowerCase())) {
                out.add(maker.make(f.getPath(), f.getName(), MediaUtil.getDuration(f.getPath())));
            }
        }
    }
}
