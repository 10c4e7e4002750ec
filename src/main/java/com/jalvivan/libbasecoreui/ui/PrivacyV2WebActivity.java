/*
 * Shows a title and an HTML string supplied by the caller. start stores both as extras under
 * KEY_TITLE and KEY_CONTENT, and onCreate reads them back into the MyActionBar title and the
 * WebView. The HTML is loaded with a null base URL, so relative paths inside it have no site to
 * resolve against.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * 标题 + HTML 内容
 */
public class PrivacyV2WebActivity extends AppCompatActivity {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    public static void start(Context context, String title, String content) {
        context.startActivity(new Intent(context, PrivacyV2WebActivity.class)
                .putExtra(KEY_TITLE, title).putExtra(KEY_CONTENT, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the title bar and WebView lookups below search it.
        setContentView(R.layout.layout_activity_web);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(getIntent().getStringExtra(KEY_TITLE));
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null,
                getIntent().getStringExtra(KEY_CONTENT), "text/html", "utf-8", null);
    }
}
