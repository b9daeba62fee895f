/*
 * Describes one tab by its name and index, with a selection mark that starts at FALSE.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyTabBean {
    public final int position;
    /**
     * A boxed Boolean, so code reading it must allow for null if something else assigns it.
     */
    public Boolean selected;

    @Keep
    String tabName;

    public final String getTabName() {
        return this.tabName;
    }

    public MyTabBean(String tabName, int position) {
        this.tabName = tabName;
        this.selected = Boolean.FALSE;
        this.position = position;
    }
}
