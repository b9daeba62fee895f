// Stand-in for the VideoHandle (EpMedia) editor's input: a file, optionally clipped to [start, start + duration) seconds.
package VideoHandle;

public class EpMedia {
    final String path;
    float start, duration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public void clip(float start, float duration) {
        this.start = start;
        this.duration = duration;
    }
}
