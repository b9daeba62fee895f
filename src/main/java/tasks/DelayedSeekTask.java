package tasks;

import flc.ast.adapter.AudioSplicingAdapter;

/**
 * Kind 1 (the only one): seeks the splicing adapter's player once a newly started row has begun.
 */
public final class DelayedSeekTask implements Runnable {
    public final long position;
    public final AudioSplicingAdapter adapter;

    /**
     * kind is ignored.
     */
    public DelayedSeekTask(int kind, long position, AudioSplicingAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // The int cast wraps positions above Integer.MAX_VALUE ms, about 24.8 days.
        adapter.player.seekTo((int) position);
    }
}
