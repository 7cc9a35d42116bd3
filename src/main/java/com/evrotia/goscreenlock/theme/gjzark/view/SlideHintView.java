/*
 * Draws an animated slide hint: a base bitmap, a narrow highlight bitmap that slides left to right
 * across it, and a third bitmap drawn with DST_OUT that cuts away whatever lies under its opaque
 * pixels. onDraw advances the highlight and calls invalidate while running is true, so the view
 * redraws itself frame after frame. onPause parks the highlight off the left edge and stops the
 * loop; onResume restarts it.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;

import com.evrotia.goscreenlock.theme.gjzark.R;
import com.evrotia.goscreenlock.theme.gjzark.util.BitmapManager;
import com.evrotia.goscreenlock.theme.gjzark.util.BitmapUtils;

public final class SlideHintView extends View implements ViewLifecycle {
  private Bitmap firstBitmap;
  private Bitmap secondBitmap;
  private Bitmap thirdBitmap;
  private Paint paint = new Paint();
  private boolean running;
  private float offsetX;
  
  public SlideHintView(Context context) {
    super(context);
    this.paint.setAntiAlias(true);
    // DST_OUT erases destination pixels wherever the source is opaque, so the third bitmap acts as
    // a cut-out mask over the first two.
    this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    this.firstBitmap = BitmapManager.getInstance().getBitmap(getContext().getResources(), R.drawable.zark_silde_1);
    // The base and mask are 268 by 50 px at 720 wide and the highlight 141 by 50 px, all scaled
    // with screenWidth.
    this.firstBitmap = BitmapUtils.scale(this.firstBitmap, 268 * ScreenMetrics.screenWidth / 720, 50 * ScreenMetrics.screenWidth / 720);
    this.secondBitmap = BitmapManager.getInstance().getBitmap(getContext().getResources(), R.drawable.zark_silde_2);
    this.secondBitmap = BitmapUtils.scale(this.secondBitmap, 141 * ScreenMetrics.screenWidth / 720, 50 * ScreenMetrics.screenWidth / 720);
    this.thirdBitmap = BitmapManager.getInstance().getBitmap(getContext().getResources(), R.drawable.zark_silde_3);
    this.thirdBitmap = BitmapUtils.scale(this.thirdBitmap, 268 * ScreenMetrics.screenWidth / 720, 50 * ScreenMetrics.screenWidth / 720);
    // Starting at minus the highlight's width puts it entirely left of the view, so it slides in
    // from the edge.
    this.offsetX = -this.secondBitmap.getWidth();
    this.running = true;
  }
  
  @Override
  protected final void onDraw(Canvas canvas) {
    // An offscreen layer keeps DST_OUT limited to these three bitmaps and leaves what is behind
    // the view untouched.
    canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
    canvas.drawBitmap(this.firstBitmap, 0.0F, 0.0F, null);
    canvas.drawBitmap(this.secondBitmap, this.offsetX, 0.0F, null);
    canvas.drawBitmap(this.thirdBitmap, 0.0F, 0.0F, this.paint);
    canvas.restore();
    if (this.running) {
      // The step is computed in ints: 5 px at 720 wide, but 5 * 1080 / 720 = 7 px, not 7.5, at
      // 1080 wide.
      this.offsetX += 5 * ScreenMetrics.screenWidth / 720;
      // At 720 wide the highlight travels from -141 to past 268, about (268 + 141) / 5 = 82 frames
      // per sweep before wrapping.
      if (this.offsetX > this.firstBitmap.getWidth()) {
        this.offsetX = -this.secondBitmap.getWidth();
      }
      // Invalidating from onDraw schedules the next frame; the loop lasts only while running is
      // true.
      invalidate();
    }
  }

    @Override
    public final void onResume() {
        this.running = true;
        // Restarts the redraw loop that onPause's final frame left stopped.
        invalidate();
    }

   @Override
   public final void onCreate(Bundle savedState) {}

    @Override
    public final void onPause() {
        // Resets the highlight so the next resume starts a fresh sweep, and the invalidate below
        // draws one frame with it off screen.
        this.offsetX = -secondBitmap.getWidth();
        this.running = false;
        invalidate();
    }

  @Override
  public final void onStop() {}
  @Override
  public final void onDestroy() {}
  @Override
  public final void onMonitor(Bundle data) {}
  @Override
  public final void onWeather(Bundle weather) {}
}
