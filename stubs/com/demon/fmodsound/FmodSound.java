// Stand-in for DeMon's FMOD voice-effect library: effects are rendered by JAVE's ffmpeg; with no sound device, playSound is a clock.
package com.demon.fmodsound;

import java.io.File;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();
    // ffmpeg chain per effect type: NORMAL, UNCLE, FUNNY, HORROR, LOLITA, ETHEREAL, CHORUS, ROBOT (%1$d = sample rate)
    private static final String[] FILTERS = {
            "anull",
            "asetrate=%1$d*0.8,aresample=%1$d,atempo=1.25",
            "asetrate=%1$d*1.5,aresample=%1$d",
            "asetrate=%1$d*0.8,aresample=%1$d,atempo=1.25,aecho=0.8:0.88:60:0.4,tremolo=f=5:d=0.6",
            "asetrate=%1$d*1.4,aresample=%1$d,atempo=0.714",
            "aecho=0.8:0.9:500|1000:0.4|0.3",
            "chorus=0.5:0.9:50|60|40:0.4|0.32|0.3:0.25|0.4|0.3:2|2.3|1.3",
            "afftfilt=real='hypot(re,im)*sin(0)':imag='hypot(re,im)*cos(0)':win_size=512:overlap=0.75"};
    // how much faster than the source each effect plays (FUNNY is not slowed back)
    private static final float[] SPEED = {1, 1, 1.5f, 1, 1, 1, 1, 1};
    private static final Object lock = new Object();
    private static int session;
    private static boolean paused;

    public int saveSound(String path, int type, String savePath) {
        try {
            int rate = new MultimediaObject(new File(path)).getInfo().getAudio().getSamplingRate();
            Process process = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-y", "-hide_banner",
                    "-i", path, "-vn", "-af", String.format(FILTERS[type], rate), "-c:a", "pcm_s16le", savePath)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            return process.waitFor() == 0 && new File(savePath).length() > 0 ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    // Blocks for the effect's playing time; the clock stands still while paused, and stopSound (or a newer playSound) ends it.
    public static int playSound(String path, int type) {
        int me;
        synchronized (lock) {
            me = ++session;
            paused = false;
        }
        long left;
        try {
            left = (long) (new MultimediaObject(new File(path)).getInfo().getDuration() / SPEED[type]);
        } catch (Exception e) {
            return -1;
        }
        synchronized (lock) {
            long last = System.currentTimeMillis();
            while (session == me && left > 0) {
                boolean wasPaused = paused;
                try {
                    lock.wait(wasPaused ? 0 : left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return -1;
                }
                long now = System.currentTimeMillis();
                if (!wasPaused) left -= now - last;
                last = now;
            }
        }
        return 0;
    }

    public static void pauseSound() {
        synchronized (lock) {
            paused = true;
            lock.notifyAll();
        }
    }

    public static void resumeSound() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    public static void stopSound() {
        synchronized (lock) {
            session++;
            lock.notifyAll();
        }
    }
}
