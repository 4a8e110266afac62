/*
 * Stand-in for the ad SDK's reward video (not the SDK): ready from a load until shown, in a dialog;
 * the reward comes when the 15 s video has played, unless the dialog was closed before.
 */
package com.wq.rx.sdk.rds;

import android.app.Dialog;
import android.graphics.Color;

public class VideoView extends RDView {

    private boolean ready;

    public VideoView() {
        super(Color.rgb(160, 0, 40));
    }

    @Override
    void loaded() {
        ready = true;
        super.loaded();
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void show() {
        ready = false;
        Dialog dialog = showInDialog();
        handler.postDelayed(() -> {
            if (dialog.isShowing()) {
                listener.onReward();
            }
        }, 15000);
    }
}
