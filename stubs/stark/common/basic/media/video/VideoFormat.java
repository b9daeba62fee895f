// Stand-in for the stark framework's video formats (the format-conversion list's items).
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4, AVI, MKV, MOV
}
