package seekbar;

/**
 * The track view's listener: besides each handle, it is told when the whole selection was dragged.
 */
public interface RangeListener extends PositionListener {
    /**
     * Both ends are in milliseconds.
     */
    void onPlayerProgress(long startMs, long endMs);
}
