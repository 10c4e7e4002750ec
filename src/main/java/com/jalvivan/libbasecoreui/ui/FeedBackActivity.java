/*
 * Feedback form. The submit button trims the typed text and rejects an empty result with a toast.
 * Otherwise it sends the text as the "content" field through the user repository's getFeedback
 * call and closes the page once a success result arrives.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends AppCompatActivity {

    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_feedback);
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming first means whitespace-only input such as "   " becomes "" and is rejected
        // without any request.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        RepositoryManager.getInstance().getUserRepository().getFeedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("提交成功，感谢您的反馈");
                        // finish runs only in _onNext, so without a success result the page stays
                        // open and the typed text is kept.
                        finish();
                    }
                });
    }
}
