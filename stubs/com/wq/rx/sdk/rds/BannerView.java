/* Stand-in for the ad SDK's banner ad (not the SDK): shows in the page. */
package com.wq.rx.sdk.rds;

import android.graphics.Color;

public class BannerView extends RDView {

    public BannerView() {
        super(Color.rgb(0, 110, 60));
    }

    @Override
    public void show() {
        showInView();
    }
}
