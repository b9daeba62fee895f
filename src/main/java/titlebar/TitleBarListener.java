package titlebar;

import android.view.View;

/**
 * Clicks on a title bar's title, left and right parts.
 */
public interface TitleBarListener {
    /**
     * Each method receives the view that was clicked.
     */
    void onTitleClick(View v);

    void onLeftClick(View v);

    void onRightClick(View v);
}
