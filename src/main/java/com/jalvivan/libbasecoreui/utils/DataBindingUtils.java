/*
 * Static setters for layout bindings. They put counts and text into TextViews and load images into
 * ImageViews, either from a URL with 8dp rounded corners through Glide or from a fixed rotating
 * set of mipmaps.
 */
package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.R;

/**
 * 布局绑定用到的适配方法
 */
public class DataBindingUtils {
    private static final int[] FIXED_IMAGES = {R.mipmap.ic_course_1, R.mipmap.ic_course_2, R.mipmap.ic_course_3};

    public static void setViewTimes(TextView view, int viewTimes) {
        // Converting to a String matters, because setText(int) would treat the count as a string
        // resource id.
        view.setText(String.valueOf(viewTimes));
    }

    public static void setRoundImage(ImageView view, String url) {
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8))))
                .into(view);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setData(TextView view, String time) {
        view.setText(time);
    }

    public static void setFixedImage(ImageView view, int position) {
        // Cycles through the three images; for example, position 4 gives 4 % 3 = 1, which is
        // ic_course_2. A negative position gives a negative index and throws.
        view.setImageResource(FIXED_IMAGES[position % FIXED_IMAGES.length]);
    }
}
