package fmod;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.demon.fmodsound.FmodSound;

import media.player.MediaTask;

/**
 * Plays one file with a voice effect through FmodSound on its own worker thread. Each play posts
 * a MediaTask of type 0, which blocks in FmodSound.playSound and keeps the state fields below.
 */
public final class FmodAudioPlayer {
    public String lastPath;
    public long duration;
    public long playedTime;
    public long startTime;
    public volatile boolean isPlaying;
    public volatile boolean isFinished;
    // True until the first play, so a fresh player is started rather than resumed.
    public boolean isStopped = true;
    public volatile int audioType;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public HandlerThread playThread = new HandlerThread("FmodAudioPlayer");
    public Handler playHandler;
    public Listener listener;
    // The path of a posted task that has not reached FmodSound yet.
    private volatile String pendingPath;
    /**
     * Written on the worker in notifyPlayState and read by play and stop on the caller's thread,
     * hence volatile.
     */
    private volatile boolean inSound;

    /**
     * Keeps playedTime current while playing; MediaTask posts it and removes it again.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            playedTime = System.currentTimeMillis() - startTime;
            // Ticks every 100 ms, so playedTime trails real time by up to that.
            handler.postDelayed(this, 100);
        }
    };

    public interface Listener {
        void onPlayStateChanged(boolean playing);
    }

    public FmodAudioPlayer(Context context) {
        // The thread must be started first; HandlerThread.getLooper returns null for a thread that
        // is not alive.
        playThread.start();
        playHandler = new Handler(playThread.getLooper());
    }

    public void play(String path) {
        isStopped = false;
        // That task plays the file with the audioType set now, so a second one is not needed.
        if (path.equals(pendingPath)) return;
        // Ends the sound now playing so that the worker moves on to this one.
        if (inSound) FmodSound.stopSound();
        pendingPath = path;
        playHandler.post(new MediaTask(0, this, path));
    }

    /**
     * True once playback ran out and no newer play is on its way to the worker.
     */
    public boolean hasEnded() {
        // pendingPath is part of the check, so a play still queued behind a finished one keeps
        // this false.
        return isFinished && !isPlaying && pendingPath == null;
    }

    public void pause() {
        FmodSound.pauseSound();
        isPlaying = false;
        handler.removeCallbacks(progressTask);
    }

    public void resume() {
        // Playback that ran to its end is started again.
        if (isFinished) {
            play(lastPath);
            return;
        }
        FmodSound.resumeSound();
        // Shifts the start back by the time already played. Paused at 4200 ms and resumed at t,
        // startTime becomes t - 4200.
        startTime = System.currentTimeMillis() - playedTime;
        isPlaying = true;
        handler.post(progressTask);
    }

    public void stop() {
        isStopped = true;
        isPlaying = false;
        handler.removeCallbacks(progressTask);
        // stopSound is called only while a task is inside playSound.
        if (inSound) FmodSound.stopSound();
    }

    /**
     * Called by MediaTask on the worker thread just before and after FmodSound.playSound.
     */
    public void notifyPlayState(boolean playing) {
        inSound = playing;
        // Cleared only when the starting task plays the latest posted path, so an older task
        // starting leaves a newer pending play marked.
        if (playing && lastPath.equals(pendingPath)) pendingPath = null;
        // The listener always runs on the main thread, whatever thread called this.
        handler.post(() -> {
            if (listener != null) listener.onPlayStateChanged(playing);
        });
    }
}
