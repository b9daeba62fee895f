package seekbar;

/**
 * Told where a single drag handle of a track view was released, in milliseconds.
 */
public interface PositionListener {
    // The left (start) handle.
    void onPositionChanged(long positionMs);

    // The right (end) handle.
    void onSeekProgress(long msec);
}
