package com.wellemex.libloading;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One loading animation, drawn from the elapsed time alone.
 */
public abstract class Indicator {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mColor = 0xFFFFFFFF;

    public void setColor(int color) {
        mColor = color;
    }

    public abstract void draw(Canvas canvas, int width, int height, long timeMillis);
}
