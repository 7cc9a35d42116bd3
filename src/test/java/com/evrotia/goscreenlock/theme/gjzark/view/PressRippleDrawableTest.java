/*
 * Draws a PressRippleDrawable as the background of a 100x100 view into a bitmap with native
 * graphics, and reads one pixel's alpha to follow its timing. Pressing starts at alpha 0. After
 * 250 ms a circle of alpha 150 covers the centre and y=96, but not y=99. Releasing keeps 150 at
 * first, then fades to 0 within about 450 ms. Time passes through real Thread.sleep calls, not
 * through the looper.
 */
package com.evrotia.goscreenlock.theme.gjzark.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PressRippleDrawableTest {
    private final View button = new View(RuntimeEnvironment.getApplication());
    private final Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

    @Test
    public void circleGrowsWhilePressedAndFadesAfterRelease() throws Exception {
        button.setBackground(new PressRippleDrawable());
        button.layout(0, 0, 100, 100);
        button.setPressed(true);
        assertEquals(0, alphaAfterDraw(50, 50));
        Thread.sleep(250);
        assertEquals(150, alphaAfterDraw(50, 50));
        // y=96 is 46 px below the centre and y=99 is 49 px, so the circle's edge lies between them
        // at that moment.
        assertEquals(150, alphaAfterDraw(50, 96));
        assertEquals(0, alphaAfterDraw(50, 99));

        button.setPressed(false);
        assertEquals(150, alphaAfterDraw(50, 50));
        Thread.sleep(50);
        int fading = alphaAfterDraw(50, 50);
        assertTrue(fading > 0 && fading < 150);
        Thread.sleep(400);
        assertEquals(0, alphaAfterDraw(50, 50));
    }

    private int alphaAfterDraw(int x, int y) {
        // Clearing first makes the alpha reflect only this draw, not pixels left over from an
        // earlier one.
        bitmap.eraseColor(Color.TRANSPARENT);
        button.draw(new Canvas(bitmap));
        return Color.alpha(bitmap.getPixel(x, y));
    }
}
