// Stand-in for the stark framework's video file item: path, name, duration (ms) and a selection flag.
package stark.common.basic.media.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private final String path;
    private final String name;
    private final long duration;
    private boolean selected;

    public VideoBean(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
