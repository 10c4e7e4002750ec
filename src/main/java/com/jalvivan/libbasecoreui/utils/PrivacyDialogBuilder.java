/*
 * Builds the privacy dialog through a fluent chain. create takes the activity, and the setters
 * store the company name, app name and listener. build formats the content string, turns the two
 * agreement markers into clickable links and wires the agree and refuse buttons. build returns the
 * dialog without showing it, and the listener must be set before any tap because every handler
 * calls it directly.
 */
package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;

/**
 * 首次启动的隐私政策弹窗：协议链接与同意/不同意都交给监听器，同意后记下已同意
 */
public class PrivacyDialogBuilder {
    private static final String AGREEMENT = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";

    private final Activity activity;
    private String companyName;
    private String appName;
    private PrivacyDialogConfig.PrivacyDialogListener listener;

    private PrivacyDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PrivacyDialogBuilder create(Activity activity) {
        return new PrivacyDialogBuilder(activity);
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /** 链接点击总是交给监听器 */
    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog build() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        // The format arguments are the app name, the two markers, then the company name. The
        // resource must contain both markers, or indexOf returns -1 and setSpan in link throws.
        String text = activity.getString(R.string.privacy_dialog_content, appName, AGREEMENT, PRIVACY, companyName);
        SpannableString content = new SpannableString(text);
        // Only the first occurrence is linked; for example, a marker found at index 10 spans 10 to
        // 16, its six characters.
        link(content, text.indexOf(AGREEMENT), AGREEMENT.length(), v -> listener.clickAgreementText());
        link(content, text.indexOf(PRIVACY), PRIVACY.length(), v -> listener.clickPrivacyText());
        TextView tvContent = dialog.findViewById(R.id.tv_privacy_content);
        // LinkMovementMethod lets the TextView route taps to the ClickableSpans; without it the
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        dialog.findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            // The agreed flag is saved before dismiss and confirm, so the listener can already
            // read it. Refuse saves nothing.
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dialog.dismiss();
            listener.confirm();
        });
        dialog.findViewById(R.id.tv_privacy_refuse).setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancel();
        });
        return dialog;
    }

    private void link(SpannableString text, int start, int length, View.OnClickListener click) {
        // The colour is resolved once per link and captured by updateDrawState, which also removes
        // the default underline.
        int color = ContextCompat.getColor(activity, R.color.privacy_dialog_link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                click.onClick(widget);
            }
        }, start, start + length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
