/*
 * Shows one of the agreements stored as string resources. start puts the ProtocolType enum into
 * the intent as a Serializable. onCreate maps it to a title and an HTML string resource, sets the
 * title bar and loads the HTML into the WebView.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;

/**
 * 随应用发布的协议：用户协议、隐私政策、会员服务协议
 */
public class PrivacyWebActivity extends AppCompatActivity {

    private static final String KEY_TYPE = "type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(KEY_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_web);
        int title, html;
        // The type extra must be present, because switching on a null enum throws. USER_PROTOCOL
        // and PRIVACY have their own cases, while BUY_PROTOCOL and any other constant fall to
        // default.
        switch ((PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(KEY_TYPE)) {
            case USER_PROTOCOL:
                title = R.string.protocol_user_title;
                html = R.string.protocol_user_html;
                break;
            case PRIVACY:
                title = R.string.protocol_privacy_title;
                html = R.string.protocol_privacy_html;
                break;
            default:
                title = R.string.protocol_buy_title;
                html = R.string.protocol_buy_html;
                break;
        }
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(getString(title));
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, getString(html), "text/html", "utf-8", null);
    }
}
