package progress;

/**
 * Receives the positions a ProgressSource reports.
 */
public interface ProgressDispatcher {
    /**
     * Positions are in milliseconds; the source is passed so one dispatcher can tell several
     * apart.
     */
    void dispatch(ProgressSource source, long positionMs);
}
