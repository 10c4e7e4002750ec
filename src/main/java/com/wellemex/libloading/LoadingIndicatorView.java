/*
 * View that paints its Indicator inside the padding, passing the current animation time. While the
 * view is shown, each draw schedules the next frame, so the animation runs without a timer. The
 * view keeps the color and copies it into every indicator it is given.
 */
package com.wellemex.libloading;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.wellemex.libloading.indicators.BallSpinFadeLoaderIndicator;

/**
 * Draws an {@link Indicator} and keeps redrawing it while shown.
 */
public class LoadingIndicatorView extends View {

    private Indicator mIndicator;

    private int mIndicatorColor = 0xFFFFFFFF;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A default indicator is set here so onDraw and setIndicatorColor have one before callers
        // choose their own.
        setIndicator(new BallSpinFadeLoaderIndicator());
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        mIndicator.setColor(color);
        invalidate();
    }

    public void setIndicator(Indicator indicator) {
        mIndicator = indicator;
        // A new indicator takes the view's current color, so the order of setIndicator and
        // setIndicatorColor does not matter.
        mIndicator.setColor(mIndicatorColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mIndicator.draw(canvas, getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom(), AnimationUtils.currentAnimationTimeMillis());
        canvas.restoreToCount(saveCount);
        // The next frame is requested only while the view and all its ancestors are visible and
        // attached, which stops the redraw loop when hidden.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
