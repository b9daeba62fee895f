package app.audio.track;

/**
 * 时间文本与音轨的相对位置
 *   TOP     -- 音轨上方
 *   CENTER  -- 音轨两边处
 *   BOTTOM  -- 音轨下方
 * <p/>
 */
public enum TimePosition {
    /**
     * Read by layout and measuring to choose where the start and end time texts go.
     */
    TOP, CENTER, BOTTOM
}
