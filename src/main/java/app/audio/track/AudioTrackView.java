/*
 * Draws a trimmable audio track bar with a handle bitmap at each end, shaded regions outside them,
 * a play line and optional start and end time labels, and turns drags on a handle or on the middle
 * region into millisecond start and end times. onMeasure builds every rectangle from the padding
 * and the left icon's size and computes widthPx and pixelsPerMs, so it must run before onDraw or
 * onTouchEvent use them. The constructor sets no fields, so the icons and paints have to be
 * assigned before the first measure and draw. When a drag ends, the changed times go to the
 * RangeListener.
 */
package app.audio.track;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import seekbar.RangeListener;

import flc.ast.utils.StkAudioTrackView;

import stark.common.basic.utils.TimeUtil;

/**
 * 主要作用是显示具有边界效果的音轨条，两边是可拖拽的区域，拖动它们可以改变音轨的长度和位置。
 * 同时提供了一些方法，用于设置音轨的总时长、播放时间和颜色等属性。
 */

public abstract class AudioTrackView extends View {

    /**
     * 最大时长
     */
    public long duration;

    /**
     * Sets the size of both handles, because the right handle copies the left one's rectangle;
     * rightIcon is scaled into that same size.
     */
    public Bitmap leftIcon;
    public Bitmap rightIcon;
    /**
     * Screen rectangles of the two handles, rebuilt at the left and right edges on every measure
     * pass and shifted during drags.
     */
    public RectF leftHandle, rightHandle;
    /**
     * Left shaded region, from the left padding edge to the left handle's right side and inset
     * vertically; its top and bottom also bound the background, the play line and the other
     * shades.
     */
    public RectF bounds;
    /**
     * Gap between the handles: the touch target for moving the whole range, and the area painted
     * with middleShadowColor.
     */
    public RectF middleRect;
    public RectF rightShadow;
    public Paint trackPaint;
    public float cornerRadius;

    /**
     * Pixels taken off the top and bottom of the handle height to get the height of the shaded
     * regions.
     */
    public int verticalInset;

    public Paint linePaint;
    public Paint textPaint;
    /**
     * Absolute font top plus absolute font bottom; it is added to the view height when the labels
     * sit above or below the track.
     */
    public float textHeight;

    public TimePosition timePos;

    public int textMargin;
    public int shadowColor;
    public int middleShadowColor;

    public int trackBgColor;

    public RangeListener listener;

    /**
     * X of time zero for startTime; endTime and the play line count from one handle width further
     * right.
     */
    public float leftPadding;
    public float rightLimit;
    /**
     * X of the previous touch event; each move's dx is measured from it.
     */
    public float lastX;

    /**
     * ACTION_DOWN sets at most one of these three flags, and up or cancel clears them all.
     */
    public boolean draggingLeft;
    public boolean draggingRight;
    public boolean draggingMiddle;

    /**
     * Pixels the time range can span; for example, width 700, paddings 20 and a 30 px icon give
     * rightLimit 680 and widthPx 680 - 20 - 60 = 600.
     */
    public int widthPx;
    /**
     * widthPx divided by duration: 600 px over 60000 ms gives 0.01, so one pixel is 100 ms. It
     * stays 0 until a width and a positive duration are both known.
     */
    public float pixelsPerMs;

    public long startTime;
    public long endTime;
    /**
     * Captured at ACTION_DOWN and compared on release to decide whether the listener hears about
     * the gesture.
     */
    public long oldStartTime;
    public long oldEndTime;

    public long playTime;

    public String startTimeText;
    public String endTimeText;
    public float startTextX, startTextY;
    public float endTextX, endTextY;

    public float downY;
    public boolean showTimeText;

    public void setTrackBgColor(int trackBgColor) {
        this.trackBgColor = trackBgColor;
        invalidate();
    }

    /**
     * Equal values are skipped; otherwise the alignment and text height change, and the view
     * height may change too, so layout is requested.
     */
    public void setTimePos(TimePosition pos) {
        if (this.timePos == pos) {
            return;
        }
        this.timePos = pos;
        updateTextMetrics();
        requestLayout();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setMiddleShadowColor(int middleShadowColor) {
        this.middleShadowColor = middleShadowColor;
        invalidate();
    }

    public void setListener(RangeListener listener) {
        this.listener = listener;
    }

    public void setPlayTime(long playTime) {
        if (this.playTime == playTime) {
            return;
        }
        this.playTime = playTime;
        invalidate();
    }

    /**
     * Ignored while textPaint is null.
     */
    public void setTimeTextColor(@ColorInt int timeTextColor) {
        if (textPaint != null) {
            textPaint.setColor(timeTextColor);
            invalidate();
        }
    }

    /**
     * A new size changes textHeight and therefore the measured height, which is why layout is
     * requested and not only a redraw.
     */
    public void setTimeTextSize(float timeTextSize) {
        if (textPaint != null) {
            textPaint.setTextSize(timeTextSize);
            updateTextMetrics();
            requestLayout();
        }
    }

    /**
     * Zero, negative and unchanged durations are ignored. A new duration resets endTime to the
     * full length but leaves startTime and the handle rectangles as they are.
     */
    public void setDuration(long duration) {
        if (duration > 0 && this.duration != duration) {
            this.duration = duration;
            // 变更结束时间。
            this.endTime = this.duration;
            this.endTimeText = TimeUtil.getMmss(duration);
            // Before the first measure widthPx is 0, so onMeasure computes the scale instead.
            if (widthPx > 0) {
                pixelsPerMs = (widthPx * 1f) / (this.duration * 1f);
                layoutEndText();
            }
            invalidate();
        }
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底色
        trackPaint.setColor(trackBgColor);
        // The background spans the whole usable width from leftPadding to rightLimit, at the
        // height of the shaded strip.
        RectF r = new RectF(bounds);
        r.left = leftPadding;
        r.right = rightLimit;
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, trackPaint);
        //绘制音轨图像
        StkAudioTrackView view = (StkAudioTrackView) this;
        // The cast above throws ClassCastException unless this view is a StkAudioTrackView; the
        // waveform, when present, is stretched over the same area as the background.
        if (view.trackBitmap != null) {
            RectF trackRect = new RectF(view.bounds);
            trackRect.left = view.leftPadding;
            trackRect.right = view.rightLimit;
            canvas.drawBitmap(view.trackBitmap, null, trackRect, null);
        }
        //绘制阴影（左，右）
        trackPaint.setColor(shadowColor);
        // The shades and handles are drawn after the waveform, so they paint over it.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, trackPaint);
        canvas.drawRoundRect(rightShadow, cornerRadius, cornerRadius, trackPaint);
        //绘制阴影（中间）
        trackPaint.setColor(middleShadowColor);
        canvas.drawRoundRect(middleRect, 0, 0, trackPaint);
        //绘制拖动手柄
        canvas.drawBitmap(leftIcon, null, leftHandle, null);
        canvas.drawBitmap(rightIcon, null, rightHandle, null);

        // The play line counts from one handle width right of leftPadding, as endTime does; with
        // padding 20, a 30 px handle, playTime 15000 and 0.01 px/ms, the line is at x 200.
        float playStartX = leftPadding + leftHandle.width();
        //绘制播放滑动线
        float playX = playStartX + (playTime * pixelsPerMs);
        canvas.drawLine(playX, bounds.top, playX, bounds.bottom, linePaint);
        //绘制移动时长
        if (showTimeText) {
            canvas.drawText(startTimeText, startTextX, startTextY, textPaint);
            canvas.drawText(endTimeText, endTextX, endTextY, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        // The width comes from the parent's spec, but getCalHeight replaces the height and the
        // height spec is ignored.
        int h = getCalHeight();
        setMeasuredDimension(w, h);

        this.leftPadding = getPaddingLeft();
        //左手柄
        leftHandle = new RectF(0, 0, leftIcon.getWidth(), leftIcon.getHeight());
        // When labels sit on top, the handle is pushed down by one text row plus the margin so the
        // labels fit above it.
        if (showTimeText && timePos == TimePosition.TOP) {
            leftHandle.offset(getPaddingLeft(), getPaddingTop() + textHeight + textMargin);
        } else {
            leftHandle.offset(getPaddingLeft(), getPaddingTop());
        }
        //左阴影
        bounds = new RectF(leftHandle);
        // The shaded strip is the handle height minus verticalInset at each end and starts as wide
        // as the left handle; leftHandle must exist before layoutStartText reads it.
        bounds.top = bounds.top + verticalInset;
        bounds.bottom = bounds.bottom - verticalInset;
        //在左手柄布局起始文本。
        layoutStartText();
        //最右边
        this.rightLimit = w - getPaddingRight();
        //右手柄
        rightHandle = new RectF(leftHandle);
        // The right handle keeps the left one's size and height and sits flush against rightLimit;
        // layoutEndText below needs it in place.
        rightHandle.right = rightLimit;
        rightHandle.left = rightLimit - leftHandle.width();
        //右阴影
        rightShadow = new RectF(rightHandle);
        rightShadow.top = bounds.top;
        rightShadow.bottom = bounds.bottom;
        //在右手柄布局结束文本。
        layoutEndText();
        //中间
        middleRect = new RectF();
        middleRect.left = leftHandle.right;
        middleRect.right = rightHandle.left;
        middleRect.top = bounds.top;
        middleRect.bottom = bounds.bottom;
        //音轨可用宽度。
        widthPx = (int) (rightLimit - leftPadding - leftIcon.getWidth() * 2);
        // Recomputes pixelsPerMs now that the width is known; setDuration does it only when the
        // duration changes, so a duration set before this pass would keep a stale value.
        if (duration > 0) pixelsPerMs = (widthPx * 1f) / (duration * 1f);
    }

    /**
     * Places the end label from rightHandle and timePos, so it can run only after a measure has
     * created rightHandle. For TOP and BOTTOM the x is the label's center, because
     * updateTextMetrics aligns text CENTER; otherwise it is the left edge.
     */
    public final void layoutEndText() {
        float endTextWidth = textPaint.measureText(endTimeText);
        //在右手柄布局文本。
        if (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM) {
            if (timePos == TimePosition.TOP) {
                // The baseline sits one font-top height below the top padding, so the top of the
                // label touches the padding edge.
                endTextY = getPaddingTop()
                        + Math.abs(textPaint.getFontMetrics().top);
            } else {
                endTextY = rightHandle.bottom + textMargin
                        + Math.abs(textPaint.getFontMetrics().top);
            }
            endTextX = rightHandle.left + (rightHandle.width() / 2f);
            // The label is pulled left when its right half runs past the right padding edge:
            // center 665, width 40 and edge 680 give 685, so it moves 5 px to 660.
            if (endTextX + endTextWidth / 2 > getMeasuredWidth() - getPaddingRight()) {
                endTextX -= (endTextX + (endTextWidth / 2)) - (getMeasuredWidth() - getPaddingRight());
            }
        } else {
            // Beside the handles, the label ends textMargin before the right handle, with its
            // baseline at the handle's vertical middle.
            endTextX = rightHandle.left - textMargin - endTextWidth;
            endTextY = rightHandle.top + (rightHandle.height() / 2);
        }
    }

    /**
     * Mirrors layoutEndText for the start label, placed around leftHandle.
     */
    public final void layoutStartText() {
        //在左手柄布局文本。
        if (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM) {
            if (timePos == TimePosition.TOP) {
                startTextY = getPaddingTop()
                        + Math.abs(textPaint.getFontMetrics().top);
            } else {
                startTextY = leftHandle.bottom + textMargin
                        + Math.abs(textPaint.getFontMetrics().top);
            }
            startTextX = leftHandle.left + (leftHandle.width() / 2f);
            float startTextWidth = textPaint.measureText(startTimeText);
            // The label is pushed right when its left half crosses the left padding: center 35,
            // width 40 and padding 20 give 15, so it moves 5 px to 40.
            if (startTextX - (startTextWidth / 2f) < getPaddingLeft()) {
                startTextX += getPaddingLeft() - (startTextX - (startTextWidth / 2f));
            }
        } else {
            startTextX = leftHandle.right + textMargin;
            startTextY = leftHandle.top + (leftHandle.height() / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean hit = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldStartTime = startTime;
                oldEndTime = endTime;
                lastX = event.getX();
                downY = event.getY();
                // Hit tests go left handle, right handle, then middle, so the handles win where
                // areas meet; returning true claims the rest of the gesture.
                if (leftHandle.contains(lastX, downY)) {
                    draggingLeft = true;
                    return true;
                } else if (rightHandle.contains(lastX, downY)) {
                    draggingRight = true;
                    return true;
                } else if (middleRect.contains(lastX, downY)) {
                    draggingMiddle = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                float dx = newX - lastX;
                float offsetX;
                // lastX follows the finger even when dx is clamped below, so the next move is
                // measured from the real touch point.
                lastX = newX;
                if (draggingLeft) {
                    // Keeps a scrolling parent from taking over the gesture while a drag is
                    // active.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dx != 0) {
                        if (dx > 0) {
                            // Moving right, dx is capped at the gap between the handles, so the
                            // left handle stops against the right one: a 50 px gap with dx 80
                            // moves it 50.
                            if (rightHandle.left - leftHandle.right < dx) dx = rightHandle.left - leftHandle.right;
                            leftHandle.offset(dx, 0);
                            if ((middleRect.left += dx) > middleRect.right) middleRect.left = middleRect.right;
                        } else {
                            // Moving left, offsetX is the distance back to leftPadding (zero or
                            // negative), so dx never takes the handle past it.
                            offsetX = leftPadding - leftHandle.left;
                            if (offsetX > dx) dx = offsetX;
                            leftHandle.offset(dx, 0);
                            if ((middleRect.left += dx) < leftHandle.right) middleRect.left = leftHandle.right;
                        }
                        // dx is 0 here when the handle was already at its limit; then nothing is
                        // updated or redrawn.
                        if (dx != 0) {
                            hit = true;
                            bounds.right = leftHandle.right;
                            // The start time is the handle's distance from leftPadding: left edge
                            // 170, padding 20 and 0.01 px/ms give 15000 ms.
                            startTime = (long) ((leftHandle.left - leftPadding) / pixelsPerMs);
                            startTimeText = TimeUtil.getMmss(startTime);
                            layoutStartText();
                        }
                    }
                } else if (draggingRight) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dx != 0) {
                        if (dx > 0) {
                            // Moving right, the handle stops at rightLimit; moving left, it stops
                            // where it meets the left handle.
                            offsetX = rightLimit - rightHandle.right;
                            if (offsetX < dx) dx = offsetX;
                            rightHandle.offset(dx, 0);
                            if ((middleRect.right += dx) > rightHandle.left) middleRect.right = rightHandle.left;
                        } else {
                            offsetX = leftHandle.right - rightHandle.left;
                            if (offsetX > dx) dx = offsetX;
                            rightHandle.offset(dx, 0);
                            if ((middleRect.right += dx) < middleRect.left) middleRect.right = middleRect.left;
                        }
                        if (dx != 0) {
                            hit = true;
                            rightShadow.left = rightHandle.left;
                            // The end time counts from one handle width past leftPadding, so full
                            // extent gives the duration: left edge 650, padding 20, handle 30 and
                            // 0.01 px/ms give 60000 ms.
                            endTime = (long) ((rightHandle.left - leftPadding - leftHandle.width()) / pixelsPerMs);
                            endTimeText = TimeUtil.getMmss(endTime);
                            layoutEndText();
                        }
                    }
                } else if (draggingMiddle) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (dx != 0) {
                        // Both handles and the middle move together, clamped between leftPadding
                        // and rightLimit, so the gap between the handles stays the same.
                        if (dx > 0) {
                            offsetX = rightLimit - rightHandle.right;
                            if (offsetX < dx) dx = offsetX;
                        } else {
                            offsetX = leftPadding - leftHandle.left;
                            if (offsetX > dx) dx = offsetX;
                        }
                        if (dx != 0) {
                            hit = true;
                            leftHandle.offset(dx, 0);
                            middleRect.offset(dx, 0);
                            rightHandle.offset(dx, 0);
                            bounds.right = leftHandle.right;
                            rightShadow.left = rightHandle.left;
                            startTime = (long) ((leftHandle.left - leftPadding) / pixelsPerMs);
                            endTime = (long) ((rightHandle.left - leftPadding - leftHandle.width()) / pixelsPerMs);
                            startTimeText = TimeUtil.getMmss(startTime);
                            endTimeText = TimeUtil.getMmss(endTime);
                            layoutStartText();
                            layoutEndText();
                        }
                    }
                } else {
                    return super.onTouchEvent(event);
                }
                // A move during a drag is consumed even when it changed nothing, but only a real
                // change triggers a redraw.
                if (hit) {
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel reports the same way as up. Only the active mode's callback fires, and
                // only if its times differ from the snapshot taken on down.
                if (listener != null) {
                    if (draggingLeft) {
                        if (startTime != oldStartTime) {
                            // The new start time is shown and playback restarts from it.
                            listener.onPositionChanged(startTime);
                        }
                    } else if (draggingRight) {
                        if (endTime != oldEndTime) {
                            listener.onSeekProgress(endTime);
                        }
                    } else if (draggingMiddle) {
                        if (startTime != oldStartTime || endTime != oldEndTime) {
                            listener.onPlayerProgress(startTime, endTime);
                        }
                    }
                }
                // The flags are cleared even with no listener, so a later move without a handle
                // hit is not treated as a drag.
                draggingLeft = draggingRight = draggingMiddle = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets the text alignment to match how the layout methods compute x: a left edge for CENTER
     * labels beside the handles, a center point for TOP and BOTTOM. It then refreshes textHeight,
     * and does nothing before textPaint exists.
     */
    public final void updateTextMetrics() {
        if (textPaint == null) {
            return;
        }

        if (timePos == TimePosition.CENTER) {
            textPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float bottomVal = Math.abs(fontMetrics.bottom);
        float topVal = Math.abs(fontMetrics.top);
        textHeight = bottomVal + topVal;
    }

    /**
     * Padding plus icon height, plus one text row and the margin only when labels sit above or
     * below; CENTER labels add nothing. Paddings 10 and 10, textHeight 30, margin 6 and a 60 px
     * icon give 116.
     */
    public int getCalHeight() {
        int result = getPaddingTop() + getPaddingBottom();
        if (showTimeText && (timePos == TimePosition.TOP || timePos == TimePosition.BOTTOM)) {
            result += textHeight + textMargin;
        }

        return result + leftIcon.getHeight();
    }

    /**
     * Only forwards to View, so every field keeps its default until a subclass or caller sets it.
     */
    public AudioTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
