/* Stand-in for the ad SDK's reward video (not the SDK): ready from a load until shown, in a dialog. */
package com.wq.rx.sdk.rds;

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
        showInDialog();
    }
}
