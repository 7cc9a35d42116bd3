/*
 * Turns drag scrolls into live movement of whichever part of the owner is in owner.touchedView:
 * the phone icon moves right, the sms icon left, the whole view right, or the whole view up while
 * the camera icon is held. Each move is clamped to its track. Reaching a track's unlock point
 * vibrates once, and the point reached is recorded in owner.feedbackState (1 phone, 2 sms, 0 right
 * slide, 3 camera, -1 none), so staying there does not vibrate again. ThemeUnlockView.onTouch
 * handles the release and decides whether to unlock.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evrotia.goscreenlock.theme.gjzark.util.AppUtils;

public final class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ThemeUnlockView owner;

    public SlideGestureListener(final ThemeUnlockView parent) {
        owner = parent;
    }

    @Override
    public final boolean onDown(final MotionEvent e) {

        // Returning true for the down event makes GestureDetector go on delivering scroll events
        // for this gesture.
        return true;
    }

    @Override
    public final void onShowPress(final MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {

        return false;
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
                   final float distanceY) {
        // Both offsets run from the gesture's first down event (e1) to the current event, and that
        // whole displacement is added to the margin on each call.
        float xMove = e2.getX() - e1.getX();
        float yMove = e2.getY() - e1.getY();
        if (owner.touchedView == owner.phoneIcon) {
            owner.phoneParams.leftMargin += xMove;
            // The phone track ends where the icon's right side meets the right edge of the left
            // call cover. On a 720-wide screen that is 20 + 252 - 68 = 204.
            if (owner.phoneParams.leftMargin > owner.sideMargin + owner.callCoverBitmap.getWidth()
                    - owner.phoneParams.width) {
                owner.phoneParams.leftMargin = (int) (owner.sideMargin + owner.callCoverBitmap
                        .getWidth() - owner.phoneParams.width);
                // Vibrates only on first arrival at the end. Leaving the end resets the state to
                // -1, so coming back vibrates again.
                if (owner.feedbackState != 1) {
                    AppUtils.vibrate(owner.getContext());
                    owner.feedbackState = 1;
                }
                owner.phoneIcon.setLayoutParams(owner.phoneParams);
            } else if (owner.phoneParams.leftMargin < owner.sideMargin) {
                // Clamps to the rest position, so the icon cannot be dragged left of its cover.
                owner.phoneParams.leftMargin = (int) owner.sideMargin;
                owner.feedbackState = -1;
                owner.phoneIcon.setLayoutParams(owner.phoneParams);
            } else {
                owner.feedbackState = -1;
                owner.phoneIcon.setLayoutParams(owner.phoneParams);
            }
        } else if (owner.touchedView == owner.smsIcon) {
            owner.smsParams.leftMargin += xMove;
            // The sms icon moves leftward, and its end is the left edge of the right call cover:
            // on a 720-wide screen 720 - 252 - 20 = 448, against a rest position of 720 - 68 - 20
            // = 632.
            if (owner.smsParams.leftMargin < ScreenMetrics.screenWidth
                    - owner.callCoverBitmap.getWidth() - owner.sideMargin) {
                owner.smsParams.leftMargin = (int) (ScreenMetrics.screenWidth - owner.callCoverBitmap
                        .getWidth() - owner.sideMargin);
                if (owner.feedbackState != 2) {
                    AppUtils.vibrate(owner.getContext());
                    owner.feedbackState = 2;
                }
                owner.smsIcon.setLayoutParams(owner.smsParams);
            } else if (owner.smsParams.leftMargin > ScreenMetrics.screenWidth
                    - owner.smsParams.width - owner.sideMargin) {
                // Clamps to the rest position, so the icon cannot be dragged right of its cover.
                owner.smsParams.leftMargin = (int) (ScreenMetrics.screenWidth - owner.smsParams.width - owner.sideMargin);
                owner.feedbackState = -1;
                owner.smsIcon.setLayoutParams(owner.smsParams);
            } else {
                owner.feedbackState = -1;
                owner.smsIcon.setLayoutParams(owner.smsParams);
            }
        } else if (owner.touchedView == owner || owner.touchedView == owner.cameraIcon) {
            if (owner.touchedView == owner) {
                // The whole view can only move right; a leftward drag past the start is cut to 0.
                owner.rootParams.leftMargin += xMove;
                if (owner.rootParams.leftMargin < 0) {
                    owner.rootParams.leftMargin = 0;
                }

                // The right-slide threshold is a third of the screen width, 240 px on a 720-wide
                // screen; onTouch uses the same third on release.
                if (owner.rootParams.leftMargin >= ScreenMetrics.screenWidth / 3) {
                    if (owner.feedbackState != 0) {
                        AppUtils.vibrate(owner.getContext());
                        owner.feedbackState = 0;
                    }
                } else {
                    owner.feedbackState = -1;
                }
            } else if (owner.touchedView == owner.cameraIcon) {
                // The camera drag moves the whole view up only: topMargin is capped at 0 and grows
                // negative. On a 1280-high screen, feedback fires at -426.
                owner.rootParams.topMargin += yMove;
                if (owner.rootParams.topMargin > 0) {
                    owner.rootParams.topMargin = 0;
                }
                if (owner.rootParams.topMargin <= -ScreenMetrics.screenHeight / 3) {
                    if (owner.feedbackState != 3) {
                        AppUtils.vibrate(owner.getContext());
                        owner.feedbackState = 3;
                    }
                } else {
                    owner.feedbackState = -1;
                }
            }
            // One layout update serves both whole-view branches.
            owner.setLayoutParams(owner.rootParams);
        }

        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent e) {

    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
                  final float velocityY) {

        // Flings are ignored; on release, onTouch decides only from the final margins.
        return false;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {

        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent e) {

        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent e) {

        return false;
    }
}
