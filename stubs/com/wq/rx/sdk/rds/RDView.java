/*
 * Stand-in for the ad SDK's ad views (not the SDK): a load answers later on the main looper, as a
 * network load would, and an ad shows as a plain coloured placeholder with the word "AD".
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.RDCpplict;

public abstract class RDView {

    final Handler handler = new Handler(Looper.getMainLooper());
    private final int color;
    Activity activity;
    RDInterface listener;

    RDView(int color) {
        this.color = color;
    }

    public void setInterface(Activity activity, RDInterface listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (RDCpplict.isInitialized(activity)) {
                loaded();
            } else {
                listener.onError("ad SDK not initialized");
            }
        });
    }

    void loaded() {
        listener.onLoadSuccess();
    }

    public abstract void show();

    private ViewGroup placeholder() {
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(color);
        TextView word = new TextView(activity);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(32);
        ad.addView(word, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ad.setOnClickListener(v -> listener.onClick());
        return ad;
    }

    void showInView() {
        listener.rdView(placeholder());
        listener.onShow();
    }

    Dialog showInDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder());
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        listener.onShow();
        return dialog;
    }
}
