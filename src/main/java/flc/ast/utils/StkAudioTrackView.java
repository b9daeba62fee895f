package flc.ast.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.audio.track.AudioTrackView;
import app.audio.track.TimePosition;

/**
 * The track view of the cut screen and the join rows: it gives AudioTrackView its paints, handle
 * images, colours and time texts.
 */
public class StkAudioTrackView extends AudioTrackView {
    // The waveform drawn inside the track when one is set; none is made here.
    public Bitmap trackBitmap;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float dp = getResources().getDisplayMetrics().density;
        leftIcon = handle(dp);
        rightIcon = handle(dp);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * dp);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * dp);
        cornerRadius = 4 * dp;
        verticalInset = (int) (4 * dp);
        textMargin = (int) (4 * dp);
        trackBgColor = 0x33FFFFFF;
        shadowColor = 0x99000000;
        middleShadowColor = 0x337147FF;
        startTimeText = endTimeText = "00:00";
        showTimeText = true;
        setTimePos(TimePosition.CENTER);
    }

    private static Bitmap handle(float dp) {
        Bitmap bitmap = Bitmap.createBitmap((int) (12 * dp), (int) (44 * dp), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF7147FF);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 3 * dp, 3 * dp, paint);
        return bitmap;
    }
}
