/*
 * Lock screen content that draws a background with cover-shaped holes, holds a two-page pager with
 * a dot indicator, and turns drags into unlock actions. Touches on the view itself and on the
 * phone, sms and camera icons all reach onTouch. It records the touched view and passes moves to a
 * GestureDetector whose SlideGestureListener drags things. On release it either unlocks by phone
 * or sms, or animates the whole view off (right slide or camera) or back to rest, with the
 * animation listeners setting animating and resetting margins. Most sizes are fractions of a
 * 720-pixel design width.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrotia.goscreenlock.theme.gjzark.R;
import com.evrotia.goscreenlock.theme.gjzark.guide.GuidePagerAdapter;
import com.evrotia.goscreenlock.theme.gjzark.unlocker.UnlockManager;
import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;
import com.evrotia.goscreenlock.theme.gjzark.util.BitmapManager;
import com.evrotia.goscreenlock.theme.gjzark.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThemeUnlockView extends LockScreenContent implements
		View.OnTouchListener {
	/**
	 * Layout of the whole view. Its leftMargin (right slide) and topMargin (camera slide,
	 * negative) are the drag offsets, and both are 0 at rest.
	 */
	FrameLayout.LayoutParams rootParams;

	private Bitmap coverBitmap;
	/**
	 * SlideGestureListener and onTouch use its width to set the phone and sms drag tracks.
	 */
	Bitmap callCoverBitmap;
	private Bitmap backgroundBitmap;
	private Paint maskPaint;

	ImageView phoneIcon;
	ImageView smsIcon;
	ImageView cameraIcon;

	DotIndicatorView pageIndicator;

	/**
	 * Margins of the phone and sms icons, changed live while they are dragged and reset in onTouch
	 * on release.
	 */
	FrameLayout.LayoutParams phoneParams;
	FrameLayout.LayoutParams smsParams;

	private List pages;
	private LifecycleViewPager pager;

	private FrameLayout.LayoutParams pagerParams;
	private FrameLayout.LayoutParams indicatorParams;

	private DividerPanelView firstPage;
	private LockScreenLayout secondPage;

	private GestureDetector gestureDetector;

	private FrameLayout bottomContainer;
	private FrameLayout.LayoutParams bottomParams;

	private FrameLayout.LayoutParams cameraParams;

	private float topOffset;
	/**
	 * Horizontal inset of the call covers and icons: 20 px on a 720-wide screen.
	 */
	float sideMargin;

	/**
	 * phoneIcon, smsIcon and cameraIcon are only assigned in initViews, so these listener calls
	 * need initViews to have run inside super(context).
	 */
	public ThemeUnlockView(final Context context) {
		super(context);
		gestureDetector = new GestureDetector(getContext(),
				new SlideGestureListener(this));
		setFocusable(true);
		setClickable(true);
		setLongClickable(false);

		gestureDetector.setIsLongpressEnabled(false);

		phoneIcon.setOnTouchListener(this);
		smsIcon.setOnTouchListener(this);
		setOnTouchListener(this);
		cameraIcon.setOnTouchListener(this);
	}

	@Override
	public final void initViews() {
		// The view starts full screen at the top-left with zero margins, which is the rest
		// position the drag code returns to.
		rootParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth,
				ScreenMetrics.screenHeight, Gravity.TOP | Gravity.LEFT);
		setLayoutParams(rootParams);

		// The vertical space left over after a 700/720-of-width block, split in three. For
		// 720x1280: (1280 - 700) / 3 = 193 with integer division.
		topOffset = (ScreenMetrics.screenHeight - ScreenMetrics.screenWidth * 700 / 720) / 3;
		sideMargin = ScreenMetrics.screenWidth * 20 / 720;

		// Page 0 is the DividerPanelView (clock, weather, monitor data) and page 1 the
		// LockScreenLayout; the adapter shows them in this order.
		pages = new ArrayList();
		firstPage = new DividerPanelView(getContext());
		secondPage = new LockScreenLayout(getContext(), this);

		pages.add(firstPage);
		pages.add(secondPage);

		// Square pager of 500/720 of the width, its top at topOffset + 65/720 of the width, which
		// is 258 on 720x1280.
		pagerParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth * 500 / 720,
				ScreenMetrics.screenWidth * 500 / 720, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		pagerParams.topMargin = (int) (topOffset + ScreenMetrics.screenWidth * 65 / 720);

		pager = new InterceptingPager(this, getContext());
		pager.setAdapter(new GuidePagerAdapter(pages));
		pager.setOnPageChangeListener(new PageSelectedListener(this));
		addView(pager, pagerParams);

		pageIndicator = new DotIndicatorView(getContext());

		indicatorParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth * 30
				/ 720, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		// The indicator sits below the pager: 193 + 590 = 783 on 720x1280, while the pager ends at
		// 258 + 500 = 758.
		indicatorParams.topMargin = (int)(topOffset + ScreenMetrics.screenWidth * 590 / 720);
		
		addView(pageIndicator, indicatorParams);

		// Draws the cover shapes as holes in the background layer.
		maskPaint = new Paint();
		maskPaint.setAntiAlias(true);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		coverBitmap = BitmapManager.getInstance().getBitmap(
				getContext().getResources(), R.drawable.zark_bg_cover);
		// Scaled to 510x630 on a 720-wide screen; onDraw and addHintView place things from this
		// size.
		coverBitmap = BitmapUtils.scale(coverBitmap, ScreenMetrics.screenWidth * 510
				/ 720, ScreenMetrics.screenWidth * 630 / 720);

		callCoverBitmap = BitmapManager.getInstance().getBitmap(
				getContext().getResources(), R.drawable.zark_call_cover);
		// Scaled to 252x70 on a 720-wide screen; the width defines the icon drag tracks and the
		// height places the icons.
		callCoverBitmap = BitmapUtils.scale(callCoverBitmap, ScreenMetrics.screenWidth * 252
				/ 720, ScreenMetrics.screenWidth * 70 / 720);
		backgroundBitmap = BitmapManager.getInstance().getBitmap(
				getContext().getResources(), R.drawable.zark_bg_0);
		backgroundBitmap = BitmapUtils.scale(backgroundBitmap, ScreenMetrics.screenWidth,
				ScreenMetrics.screenHeight);

		phoneIcon = new ImageView(getContext());
		phoneIcon.setImageResource(R.drawable.zark_icon_phone);

		smsIcon = new ImageView(getContext());
		smsIcon.setImageResource(R.drawable.zark_icon_sms);

		phoneParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth
				* 68 / 720, ScreenMetrics.screenWidth * 68 / 720, Gravity.LEFT
				| Gravity.TOP);
		phoneParams.leftMargin = (int) sideMargin;
		// The phone icon's top lines up with the top of the bottom call cover: 1280 - 193 - 70 =
		// 1017 on 720x1280.
		phoneParams.topMargin = (int) (ScreenMetrics.screenHeight - topOffset
				- callCoverBitmap.getHeight());

		smsParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth * 68
				/ 720, ScreenMetrics.screenWidth * 68 / 720, Gravity.LEFT | Gravity.TOP);
		// The sms icon's rest position is flush with the right edge minus sideMargin: 720 - 68 -
		// 20 = 632.
		smsParams.leftMargin = (int) (ScreenMetrics.screenWidth - smsParams.width - sideMargin);
		smsParams.topMargin = (int) (ScreenMetrics.screenHeight - topOffset - callCoverBitmap
				.getHeight());
		

		addView(phoneIcon, phoneParams);
		addView(smsIcon, smsParams);

		bottomContainer = new SlideHintContainer(this, getContext());
		// The slide hint strip fills the bottom band, 2/720 short of topOffset.
		bottomParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth * 268
				/ 720, (int) (topOffset - ScreenMetrics.screenWidth * 2 / 720),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		// The hint strip is 268 x 50 at 720 width, centred in its container.
		SlideHintView slideHint = new SlideHintView(getContext());
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
				ScreenMetrics.screenWidth * 268 / 720, ScreenMetrics.screenWidth * 50 / 720, Gravity.CENTER);

		bottomContainer.addView(slideHint, p);

		cameraIcon = new ImageView(getContext());
		cameraIcon.setImageResource(R.drawable.zark_cam);
		cameraParams = new FrameLayout.LayoutParams(ScreenMetrics.screenWidth * 147
				/ 720, (int) topOffset, Gravity.RIGHT | Gravity.BOTTOM);
		// The touch box is 147 wide and topOffset high, but the padding pushes the image into the
		// bottom-right corner: on a 720-wide screen, 147 - 100 - 8 = 39 px wide and 41 - 8 = 33 px
		// high.
		cameraIcon.setPadding(ScreenMetrics.screenWidth * 100
				/ 720, (int) (topOffset - ScreenMetrics.screenWidth * 41 / 720),
				ScreenMetrics.screenWidth * 8 / 720, ScreenMetrics.screenWidth * 8 / 720);
		
		// The camera icon is added last, so it is drawn above the hint container and gets touches
		// first where the two overlap.
		addView(bottomContainer, bottomParams);
		addView(cameraIcon, cameraParams);

		// This background is drawn under onDraw's layer and shows through the cover-shaped holes.
		setBackgroundResource(R.drawable.zark_bg_1);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		// DST_OUT needs an offscreen layer so the holes only cut backgroundBitmap and not the view
		// background beneath.
		canvas.saveLayer(0, 0, getWidth(), getHeight(),
				null, Canvas.ALL_SAVE_FLAG);
		canvas.drawBitmap(backgroundBitmap, 0, 0, null);

		// The main cover hole starts at 106/720 of the width at y = topOffset, spanning 106 to 616
		// on a 720-wide screen.
		canvas.drawBitmap(coverBitmap, ScreenMetrics.screenWidth * 106 / 720, topOffset, maskPaint);
		// The two call-cover holes sit at the bottom left and bottom right, on the same row as the
		// phone and sms icons, so each icon slides inside its hole.
		canvas.drawBitmap(callCoverBitmap, sideMargin, ScreenMetrics.screenHeight
				- topOffset - callCoverBitmap.getHeight(), maskPaint);
		canvas.drawBitmap(callCoverBitmap, ScreenMetrics.screenWidth
				- callCoverBitmap.getWidth() - sideMargin, ScreenMetrics.screenHeight
				- topOffset - callCoverBitmap.getHeight(), maskPaint);

		// Restoring merges the offscreen layer, holes included, over the view background.
		canvas.restore();
	}

	@Override
	public final void resumeFirstPage() {
		// Guarded because firstPage is only set in initViews.
		if (firstPage != null) {
			firstPage.refreshClock();
		}
	}

	@Override
	public final void addHintView() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		// The hint goes under the main cover: 193 + 630 + 25 = 848 on 720x1280.
		lp.topMargin = (int)(topOffset + coverBitmap.getHeight() + ScreenMetrics.screenWidth * 25 / 720);

		AnimatedGuiView gui = new AnimatedGuiView(getContext());
		addView(gui, lp);
	}

	@Override
	public final void onShowContent() {
		super.onShowContent();
		// Icons shake while the matching count is nonzero; otherwise any running shake is removed.
		if (ScreenMetrics.missedCallCount != 0) {
			shakeView(phoneIcon);
		} else {
			phoneIcon.clearAnimation();
		}

		if (ScreenMetrics.unreadSmsCount != 0) {
			shakeView(smsIcon);
		} else {
			smsIcon.clearAnimation();
		}
		// Reset, so content shown again starts at rest even if an earlier slide left a fill-after
		// translation and nonzero margins.
		animating = false;
		enabled = true;
		if (rootParams != null) {
			rootParams.leftMargin = 0;
			rootParams.topMargin = 0;

			setLayoutParams(rootParams);
			clearAnimation();
			invalidate();
		}

	}

	@Override
	public final void onPauseContent() {
		super.onPauseContent();
		// Returns the view to rest and stops both shakes when the content pauses.
		enabled = true;
		if (rootParams != null) {
			rootParams.leftMargin = 0;
			rootParams.topMargin = 0;

			setLayoutParams(rootParams);
			clearAnimation();
			invalidate();
		}
		phoneIcon.clearAnimation();
		smsIcon.clearAnimation();
		Log.i("themedev", "content onPause");
	}

	@Override
	public final void onWeatherContent(Bundle bundle) {
		super.onWeatherContent(bundle);
		if (firstPage != null) {
			firstPage.onWeather(bundle);
		}
	}

	@Override
	public final void onMonitorContent(final Bundle bundle) {
		super.onMonitorContent(bundle);
		if (firstPage != null) {
			// Monitor data goes to the first page, then the shakes are re-evaluated against the
			// current missed-call and unread-sms counts.
			firstPage.onMonitor(bundle);

			if (ScreenMetrics.missedCallCount != 0) {
				shakeView(phoneIcon);
			} else {
				phoneIcon.clearAnimation();
			}

			if (ScreenMetrics.unreadSmsCount != 0) {
				shakeView(smsIcon);
			} else {
				smsIcon.clearAnimation();
			}
		}
	}

	@Override
	public final void onDestroyContent() {
		super.onDestroyContent();
		// Bitmaps are recycled and nulled and the icons nulled, so the view must not be drawn or
		// touched after this call.
		if (coverBitmap != null) {
			coverBitmap.recycle();
			coverBitmap = null;
		}

		if (callCoverBitmap != null) {
			callCoverBitmap.recycle();
			callCoverBitmap = null;
		}

		if (backgroundBitmap != null) {
			backgroundBitmap.recycle();
			backgroundBitmap = null;
		}

		if (phoneIcon != null) {
			phoneIcon = null;
		}

		if (smsIcon != null) {
			smsIcon = null;
		}

		if (cameraIcon != null) {
			cameraIcon = null;
		}

		UnlockManager.release();

	}

	/**
	 * The view the latest touch event came from; it picks the drag branch in SlideGestureListener
	 * and the release branch in onTouch.
	 */
	View touchedView;
	/**
	 * Set by the animation listeners while a slide or snap-back runs; onShowContent clears it.
	 */
	boolean animating = false;
	private TranslateAnimation slideUpAnimation;
	private TranslateAnimation snapBackAnimation;
	private TranslateAnimation slideRightAnimation;
	private TranslateAnimation snapLeftAnimation;
	/**
	 * Read by InterceptingPager: while false the pager ignores all touches.
	 */
	public boolean enabled = true;

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		// One method serves the root view and all three icons, so the event's source is stored for
		// the gesture listener.
		if (v != touchedView) {
			touchedView = v;
		}
		// Every event other than the release or cancel goes to the gesture detector; its result is
		// returned as this listener's.
		if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
			return gestureDetector.onTouchEvent(event);
		} else {
			// Releasing an icon unlocks only if that icon reached its track end, checked with the
			// same limits the drag clamps to.
			if (!(touchedView == this || touchedView == cameraIcon)) {
				if (touchedView == phoneIcon) {
					if (phoneParams.leftMargin >= sideMargin
							+ callCoverBitmap.getWidth() - phoneParams.width) {
						AppUtils.sendUnlock(getContext(), "phone");
					}
				} else if (touchedView == smsIcon) {
					if (smsParams.leftMargin <= ScreenMetrics.screenWidth
							- callCoverBitmap.getWidth() - sideMargin) {
						AppUtils.sendUnlock(getContext(), "sms");
					}
				}
				
				// Both icons snap back, whichever one was dragged, and whether or not an unlock
				// was sent.
				phoneParams.leftMargin = (int) sideMargin;
				smsParams.leftMargin = (int) (ScreenMetrics.screenWidth - smsParams.width - sideMargin);
				
				phoneIcon.setLayoutParams(phoneParams);
				smsIcon.setLayoutParams(smsParams);
			} else {
				// A camera drag past a third of the height slides the rest of the way off the top.
				// For topMargin -500 on 1280: it translates by 500 - 1280 = -780 over 1000 -
				// 500000/1280 = 610 ms.
				if (rootParams.topMargin < -ScreenMetrics.screenHeight / 3) {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();

					slideUpAnimation = new TranslateAnimation(0, 0, 0,
							Math.abs(lp.topMargin) - ScreenMetrics.screenHeight);
					long duration = 1000 - Math.abs(lp.topMargin) * 1000
							/ ScreenMetrics.screenHeight;
					slideUpAnimation.setDuration(duration);
					slideUpAnimation.setFillEnabled(true);
					slideUpAnimation.setFillAfter(true);
					slideUpAnimation
							.setAnimationListener(new CameraLaunchListener(this));
					startAnimation(slideUpAnimation);
				} else if (rootParams.topMargin >= -ScreenMetrics.screenHeight / 3
						&& rootParams.topMargin < 0) {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
					snapBackAnimation = new TranslateAnimation(0, 0, 0,
							Math.abs(lp.topMargin));
					long duration = Math.abs(lp.topMargin) * 1000
							/ ScreenMetrics.screenHeight;
					snapBackAnimation.setDuration(duration);
					snapBackAnimation.setFillEnabled(true);
					snapBackAnimation.setFillAfter(true);
					snapBackAnimation
							.setAnimationListener(new TopSlideResetListener(this));
					startAnimation(snapBackAnimation);
				} else if (rootParams.leftMargin > ScreenMetrics.screenWidth / 3) {
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
					slideRightAnimation = new TranslateAnimation(0,
							ScreenMetrics.screenWidth - Math
									.abs(lp.leftMargin), 0, 0);
					long duration = (ScreenMetrics.screenWidth - Math.abs(lp.leftMargin))
							* 1000 / ScreenMetrics.screenWidth;
					// The duration goes negative when the drag passed the screen width, since the
					// right drag has no upper clamp; a fixed 333 ms is used then.
					if (duration < 0) {
						duration = 333;
					}
					slideRightAnimation.setDuration(duration);
					slideRightAnimation.setFillEnabled(true);
					slideRightAnimation.setFillAfter(true);
					slideRightAnimation
							.setAnimationListener(new SlideActionListener(this));
					startAnimation(slideRightAnimation);
				} else if (rootParams.leftMargin < ScreenMetrics.screenWidth / 3
						&& rootParams.leftMargin > 0) {
					// A short right drag snaps back left: 120 px on 720 takes 166 ms. With both
					// margins at 0, no branch runs.
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
					snapLeftAnimation = new TranslateAnimation(0,
							-Math.abs(lp.leftMargin), 0, 0);
					long duration = Math.abs(lp.leftMargin) * 1000
							/ ScreenMetrics.screenWidth;
					snapLeftAnimation.setDuration(duration);
					snapLeftAnimation.setFillEnabled(true);
					snapLeftAnimation.setFillAfter(true);
					snapLeftAnimation
							.setAnimationListener(new LeftSlideResetListener(this));
					startAnimation(snapLeftAnimation);
				}
			}
			// Release and cancel are always consumed.
			return true;
		}
	}

	/**
	 * The threshold the last vibration was for (-1 none). Only SlideGestureListener changes it.
	 */
	int feedbackState = -1;

	/**
	 * Builds two 150 ms rotations, 4 to -4 degrees and back, pivoting at 40% and 60% of the view.
	 * They are chained by their listeners into an endless swing, and startAnimation replaces any
	 * shake already on the view.
	 */
	private void shakeView(View view) {
		Animation anim = new RotateAnimation(4, -4, Animation.RELATIVE_TO_SELF,
				0.4f, Animation.RELATIVE_TO_SELF, 0.4f);
		anim.setDuration(150);

		Animation anim2 = new RotateAnimation(-4, 4, Animation.RELATIVE_TO_SELF,
				0.6f, Animation.RELATIVE_TO_SELF, 0.6f);
		anim2.setDuration(150);

		anim.setAnimationListener(new ShakeStartListener(this, anim, view, anim2));
		anim2.setAnimationListener(new ShakeReverseListener(this, anim2, view, anim));

		view.startAnimation(anim);

	}
}
