/*
 * Title bar inflated from layout_my_action_bar into this RelativeLayout. The constructor fills the
 * title and right text from the title and rightText XML attributes, and the back view finishes the
 * hosting activity. The setters change the title and the right text's click handler.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * 标题栏：返回、标题、右侧文字
 */
public class MyActionBar extends RelativeLayout {

    private final TextView tvTitle;
    private final TextView tvRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_my_action_bar, this);
        tvTitle = findViewById(R.id.tv_bar_title);
        tvRight = findViewById(R.id.tv_bar_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tvTitle.setText(a.getString(R.styleable.MyActionBar_title));
        tvRight.setText(a.getString(R.styleable.MyActionBar_rightText));
        // The TypedArray is recycled right after the two reads, as the framework requires.
        a.recycle();
        findViewById(R.id.tv_bar_back).setOnClickListener(v -> {
            // finish is called only when the context is an Activity; with a wrapped context the
            // back tap does nothing.
            if (context instanceof Activity) ((Activity) context).finish();
        });
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setRightTextClick(OnBaseClick<Integer> click) {
        // The handler receives the clicked view's id, which is always R.id.tv_bar_right.
        tvRight.setOnClickListener(v -> click.onClick(v.getId()));
    }
}
