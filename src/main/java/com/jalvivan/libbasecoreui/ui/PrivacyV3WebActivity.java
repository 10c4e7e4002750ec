/*
 * Works like the HTML variant but opens a page address. start packs the title and URL as extras,
 * and onCreate sets the title and loads the URL into the WebView.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * 标题 + 网页地址
 */
public class PrivacyV3WebActivity extends AppCompatActivity {

    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, PrivacyV3WebActivity.class)
                .putExtra(KEY_TITLE, title).putExtra(KEY_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_web);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = findViewById(R.id.webView);
        // Without a WebViewClient, link taps in the page would go to an external browser; the
        // plain client keeps navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
