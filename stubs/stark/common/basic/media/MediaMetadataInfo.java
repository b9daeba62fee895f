// Stand-in for the stark framework's media metadata: bit rate (bits/s) and sample rate (Hz).
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int bitrate;
    private final int sampleRate;

    public MediaMetadataInfo(int bitrate, int sampleRate) {
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
