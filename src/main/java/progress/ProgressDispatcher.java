package progress;

/**
 * Receives the positions a ProgressSource reports.
 */
public interface ProgressDispatcher {
    int flags = 0;

    void dispatch(ProgressSource source, long positionMs);
}
