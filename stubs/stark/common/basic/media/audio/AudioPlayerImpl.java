// Stand-in for the stark framework's audio player with no sound device: a play clock over the file's real duration.
package stark.common.basic.media.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import stark.common.basic.utils.MediaUtil;

/** Advances a position (scaled by the speed) on the main thread and reports it about every 100 ms. */
public class AudioPlayerImpl implements IAudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private IListener listener;
    private boolean playing;
    private float speed = 1f;
    private long duration, position, lastTime;

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        duration = MediaUtil.getDuration(path);
        start();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void pause() {
        if (!playing) return;
        advance();
        setPlaying(false);
    }

    @Override
    public void resume() {
        if (playing || duration <= 0) return;
        if (position >= duration) position = 0;
        start();
    }

    @Override
    public void seekTo(int ms) {
        advance();
        position = Math.max(0, Math.min(duration, ms));
    }

    @Override
    public void stop() {
        setPlaying(false);
        position = 0;
    }

    @Override
    public void setSpeed(float speed) {
        advance();
        this.speed = speed;
    }

    @Override
    public void setPitch(float pitch) {
        // Pitch changes the sound only, not the clock.
    }

    private void start() {
        lastTime = SystemClock.uptimeMillis();
        setPlaying(true);
        tick();
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) position = Math.min(duration, position + (long) ((now - lastTime) * speed));
        lastTime = now;
    }

    private void tick() {
        advance();
        if (listener != null) listener.onUpdatePlayTime((int) position, (int) duration);
        if (!playing) return; // the listener may have paused
        if (position >= duration) setPlaying(false);
        else handler.postDelayed(tick, 100);
    }

    private void setPlaying(boolean playing) {
        handler.removeCallbacks(tick);
        if (this.playing == playing) return;
        this.playing = playing;
        if (listener != null) listener.onPlayChange(playing);
    }
}
