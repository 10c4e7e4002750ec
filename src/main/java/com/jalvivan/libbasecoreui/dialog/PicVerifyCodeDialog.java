/*
 * Picture code dialog. drawCode picks four random characters, stores them in mCode and paints them
 * onto a bitmap with random colours, offsets and lines. Confirm compares the typed text with
 * mCode, ignoring case. A mismatch shows a toast and redraws the code. A match asks the user
 * repository for an SMS code for mPhoneNum, and once that succeeds it calls onConfirm and closes.
 * Tapping the image draws a new code, and cancel calls onCancel before dismissing.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Random;

/**
 * 图形验证码：在本机画出 4 位字符，输对后才向后台获取短信验证码
 */
public class PicVerifyCodeDialog extends DialogFragment {

    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    /**
     * One Random lasts for the dialog's lifetime and supplies both the characters and the drawing
     * noise.
     */
    private final Random random = new Random();
    private String mPhoneNum;
    private DialogButtonListener mDialogButtonListener;
    private ImageView ivCode;
    /**
     * Replaced on every drawCode, so only the code currently shown is accepted.
     */
    String mCode;

    /**
     * Must be set before a confirm succeeds, because its value goes straight into the SMS request.
     */
    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    /**
     * Must be set before either button is used, because cancel and a successful confirm both call
     * it directly.
     */
    public void setDialogButtonListener(DialogButtonListener listener) {
        mDialogButtonListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "PicVerifyCodeDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pic_verify_code, new FrameLayout(inflater.getContext()), true);
        EditText etCode = view.findViewById(R.id.et_code);
        // ivCode must be assigned before drawCode runs below, because drawCode sets its bitmap.
        ivCode = view.findViewById(R.id.iv_code);
        ivCode.setOnClickListener(v -> drawCode());
        // The input is trimmed, so leading or trailing spaces do not cause a mismatch.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm(etCode.getText().toString().trim()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialogButtonListener.onCancel();
            dismiss();
        });
        // Drawn once at creation, so mCode is never null when confirm runs.
        drawCode();
        return view;
    }

    private void confirm(String input) {
        // Example: with code aB3k shown, AB3K and ab3k are accepted but aB3kx is not.
        if (!input.equalsIgnoreCase(mCode)) {
            ToastUtils.showShort("图形验证码错误");
            // A wrong guess replaces the code, so each code can be tried only once.
            drawCode();
            return;
        }
        // The dialog itself is the lifecycle owner for the request, and showDialog is false, so no
        // loading dialog is shown.
        RepositoryManager.getInstance().getUserRepository().getVCode(this, mPhoneNum)
                .subscribe(new ProgressObserver<Object>(requireActivity(), false) {
                    @Override
                    public void _onNext(Object o) {
                        // Reached only on success. On failure, ProgressObserver shows a toast and
                        // the dialog stays open with the same code.
                        mDialogButtonListener.onConfirm();
                        dismiss();
                    }
                });
    }

    private void drawCode() {
        StringBuilder code = new StringBuilder();
        // Four independent draws, so characters can repeat.
        for (int i = 0; i < 4; i++) code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        mCode = code.toString();
        // A new 240 by 80 pixel bitmap is made on each redraw and filled with light grey.
        Bitmap bitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            // Each channel stays below 150, darker than the 238 grey background, so the text
            // stands out.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Draws only character i, at x = 20 + 55i (20, 75, 130, 185), on a random baseline
            // from 50 to 69.
            canvas.drawText(mCode, i, i + 1, 20 + i * 55, 50 + random.nextInt(20), paint);
            // Draws one noise line per character in the same colour, with end points anywhere in
            // the bitmap.
            canvas.drawLine(random.nextInt(240), random.nextInt(80), random.nextInt(240), random.nextInt(80), paint);
        }
        ivCode.setImageBitmap(bitmap);
    }
}
