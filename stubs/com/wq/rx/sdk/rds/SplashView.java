/* Stand-in for the ad SDK's splash ad (not the SDK): shows in the page, closes itself after 5 s. */
package com.wq.rx.sdk.rds;

import android.graphics.Color;

public class SplashView extends RDView {

    public SplashView() {
        super(Color.rgb(130, 30, 130));
    }

    @Override
    public void show() {
        showInView();
        handler.postDelayed(() -> listener.onClose(), 5000);
    }
}
