/*
 * A TrackView subclass that only carries the clip track's drawing state: the clip list, sizes,
 * colours, the two handle bitmaps, a source rect, and rectangles for the track, handles, masks,
 * borders, the selection, time labels and touch areas. Its own constructor only passes the context
 * up.
 */
package cliptrack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import java.util.ArrayList;

import app.track.TrackView;

/**
 * The clip track: TrackView's constructor fills these fields.
 */
public class ClipTrackView extends TrackView {
    public ArrayList<TrackModel> dataList;
    public int innerHeight, twoSecondWidth, smallPadding, handleWidth, maskColor, minClipWidth;
    public float timeTextSize, cornerRadius;
    public Bitmap startHandleBitmap, endHandleBitmap;
    public Rect srcRect;
    public RectF trackRect, leftHandleRect, rightHandleRect, leftMaskRect, rightMaskRect, topBorderRect,
            bottomBorderRect, selectedRect, startTimeRect, endTimeRect, durationRect, leftTouchRect,
            rightTouchRect, indicatorRect;
    public TrackModel.ClipMode clipMode;

    public ClipTrackView(Context context) {
        super(context);
    }
}
