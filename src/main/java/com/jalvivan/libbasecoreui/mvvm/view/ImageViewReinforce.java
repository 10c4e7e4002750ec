/*
 * AppCompatImageView with only the (Context, AttributeSet) constructor, so it is created by layout
 * inflation and adds no behaviour of its own.
 */
package com.jalvivan.libbasecoreui.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewReinforce extends AppCompatImageView {

    public ImageViewReinforce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
