/*
 * Draws eight balls spaced evenly on a ring that fits the smaller side. Each ball's radius and
 * alpha follow a one-second cycle from the time value alone, staggered by ball index so the
 * shrinking travels around the ring.
 */
package com.wellemex.libloading.indicators;

import android.graphics.Canvas;
import android.graphics.Color;

import com.wellemex.libloading.Indicator;

/**
 * Eight balls on a circle; each shrinks and fades in turn, once a second.
 */
public class BallSpinFadeLoaderIndicator extends Indicator {

    private static final int COUNT = 8;

    private static final long DURATION = 1000;

    @Override
    public void draw(Canvas canvas, int width, int height, long timeMillis) {
        float size = Math.min(width, height);
        float ballRadius = size / 10f;
        float ringRadius = size / 2f - ballRadius;
        for (int i = 0; i < COUNT; i++) {
            // Each ball lags the previous one by an eighth of the period, 125 ms. floorMod keeps
            // the phase in 0..999 even when the difference is negative: at t=100, ball 1 gets
            // (100-125) mod 1000 = 975, a fraction of 0.975.
            float fraction = Math.floorMod(timeMillis - i * DURATION / COUNT, DURATION) / (float) DURATION;
            // level runs from 1 down to 0 and back to 1 over a period, so a ball is smallest and
            // faintest at mid-phase. Alpha spans 30% to 100% and the radius 40% to 100%; for
            // example, 0.975 gives level 0.95.
            float level = Math.abs(1f - 2f * fraction);
            double angle = 2 * Math.PI * i / COUNT;
            mPaint.setColor(mColor);
            mPaint.setAlpha((int) (Color.alpha(mColor) * (0.3f + 0.7f * level)));
            canvas.drawCircle(width / 2f + ringRadius * (float) Math.cos(angle),
                    height / 2f + ringRadius * (float) Math.sin(angle), ballRadius * (0.4f + 0.6f * level), mPaint);
        }
    }
}
