package progress;

/**
 * A source of playback positions, handed on to its dispatcher.
 */
public class ProgressSource {
    /**
     * Null until assigned.
     */
    public ProgressDispatcher dispatcher;
}
