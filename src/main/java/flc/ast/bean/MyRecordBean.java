package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One saved recording in a list; only selected can change after construction.
 */
public class MyRecordBean {
    public boolean selected;
    public final String format;

    @Keep
    private String AudioPath;
    public final String time;
    public final String title;

    public MyRecordBean(String audioPath, String title, String time, String format) {
        this.AudioPath = audioPath;
        this.title = title;
        this.time = time;
        this.format = format;
        // A new record always starts unselected.
        this.selected = false;
    }

    public final String getAudioPath() {
        return this.AudioPath;
    }
}
