/*
 * Base timeline view that measures the screen, sets a 54dp track height and derives oneSecondPx,
 * the pixel scale under which 2000 time units span that height, truncated to three decimals. Its
 * constructor then sets up the fields of ClipTrackView on the instance itself, so handle bitmaps,
 * reusable rectangles, colours and sizes are ready when construction ends.
 */
package app.track;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cliptrack.ClipTrackView;

import flc.ast.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.ad.SplashAdBase;

public abstract class TrackView extends View {
   public final String className = getClass().getName();
   public final Context context;
   public int scrollOffset;
   public float oneSecondPx = 0;
   public final Paint paint;
   public final int screenWidth;
   public final int trackHeight;

   public float getOneSecondsPx() {
      return oneSecondPx;
   }

   /**
    * Order matters: oneSecondPx must be set before twoSecondWidth is computed from it.
    */
   public TrackView(Context context) {
      super(context, null, 0);
      this.context = context;
      //默认背景色透明
      this.setBackgroundColor(Color.parseColor("#00000000"));
      //获取屏幕宽度
      WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      // Width of the default display in pixels, read once; the final field keeps this value even
      // if the display later changes.
      screenWidth = size.x;
      //轨道(类)高度
      trackHeight = SplashAdBase.dp2px(context, 54f);
      //计算轨道一秒对应px值,保留3位小数
      BigDecimal oneSecondData = new BigDecimal(SplashAdBase.dp2px(context, 54f) / (1000f * 2));
      // Worked example: if 54dp converts to 100px, 100 / 2000f is 0.05, and the DOWN rounding mode
      // truncates rather than rounds, giving 0.050.
      int oneSecondDataScale = 3;
      RoundingMode oneSecondDataRoundingMode = RoundingMode.DOWN;
      oneSecondData = oneSecondData.setScale(oneSecondDataScale, oneSecondDataRoundingMode);
      oneSecondPx = oneSecondData.floatValue();
      //创建画笔
      paint = new Paint();
      paint.setAntiAlias(true);  //抗锯齿
      //初始化子类成员
      ClipTrackView view = (ClipTrackView) this;
      // The cast above requires every concrete instance to be a ClipTrackView; any other subclass
      // fails here with ClassCastException.
      view.dataList = new ArrayList<>();
      view.innerHeight = SplashAdBase.dp2px(view.getContext(), 41f);
      // Uses the already truncated scale: with oneSecondPx 0.05 this gives 0.05 * 2000 = 100px,
      // the track height up to truncation.
      view.twoSecondWidth = (int) (view.oneSecondPx * 2000f);
      view.smallPadding = SplashAdBase.dp2px(view.getContext(), 5f);
      view.handleWidth = SplashAdBase.dp2px(view.getContext(), 20f);
      view.startHandleBitmap = BitmapFactory.decodeResource(view.getResources(), R.mipmap.track_handle_left);
      view.endHandleBitmap = BitmapFactory.decodeResource(view.getResources(), R.mipmap.track_handle_right);
      view.srcRect = new Rect();
      view.trackRect = new RectF();
      view.leftHandleRect = new RectF();
      view.rightHandleRect = new RectF();
      view.leftMaskRect = new RectF();
      view.rightMaskRect = new RectF();
      view.topBorderRect = new RectF();
      view.bottomBorderRect = new RectF();
      view.selectedRect = new RectF();
      view.startTimeRect = new RectF();
      view.endTimeRect = new RectF();
      view.durationRect = new RectF();
      view.leftTouchRect = new RectF();
      view.rightTouchRect = new RectF();
      view.indicatorRect = new RectF();
      // Half-transparent black, alpha 0x80 of 0xFF.
      view.maskColor = Color.parseColor("#80000000");
      Context viewContext = view.context;
      view.timeTextSize = SplashAdBase.dp2px(viewContext, 9f);
      view.clipMode = TrackModel.ClipMode.CLIP;
      view.cornerRadius = SplashAdBase.dp2px(viewContext, 12f);
      view.minClipWidth = SplashAdBase.dp2px(viewContext, 32f);
   }

}
