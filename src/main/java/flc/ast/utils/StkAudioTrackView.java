package flc.ast.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.AttributeSet;

import flc.ast.R;

import app.audio.track.AudioTrackView;
import app.audio.track.TimePosition;

/**
 * The track view of the cut screen and the join rows: it gives AudioTrackView its paints, handle
 * images, colours and time texts.
 */
public class StkAudioTrackView extends AudioTrackView {
    private static final int ACCENT = 0xFF7147FF;
    // The waveform drawn inside the track when one is set; none is made here.
    public Bitmap trackBitmap;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Sizes below are in dp times this. At density 3, the 2 dp line is 6 px.
        float dp = getResources().getDisplayMetrics().density;
        // decodeResource returns null if the image cannot be decoded.
        leftIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.track_handle_left);
        rightIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.track_handle_right);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ACCENT);
        linePaint.setStrokeWidth(2 * dp);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ACCENT);
        textPaint.setTextSize(10 * dp);
        cornerRadius = 4 * dp;
        // The int cast truncates: 4 dp at density 2.625 is 10.5, which becomes 10 px.
        verticalInset = (int) (4 * dp);
        textMargin = (int) (4 * dp);
        trackBgColor = 0x1A000000;
        shadowColor = 0x80000000;
        // The AND keeps ACCENT's RGB and cuts its 0xFF alpha to 0x33, giving 0x337147FF.
        middleShadowColor = ACCENT & 0x33FFFFFF;
        startTimeText = endTimeText = "00:00";
        showTimeText = true;
        setTimePos(TimePosition.CENTER);
    }
}
