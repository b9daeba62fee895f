/*
 * Holds one recording's path, title, duration and date text, plus a selection mark that every new
 * instance starts with as false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {
    public boolean selected;
    public final String date;

    @Keep
    private String AudioPath;
    public final String duration;
    public final String title;

    public MyRecordBean(String audioPath, String title, String duration, String date) {
        this.AudioPath = audioPath;
        this.title = title;
        this.duration = duration;
        this.date = date;
        this.selected = false;
    }

    public final String getAudioPath() {
        return this.AudioPath;
    }
}
