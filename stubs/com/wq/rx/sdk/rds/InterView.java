/* Stand-in for the ad SDK's interstitial ad (not the SDK): shows in a dialog. */
package com.wq.rx.sdk.rds;

import android.graphics.Color;

public class InterView extends RDView {

    public InterView() {
        super(Color.rgb(180, 60, 0));
    }

    @Override
    public void show() {
        showInDialog();
    }
}
