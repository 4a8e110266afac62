/* Stand-in for the ad SDK (not the SDK): the ad callbacks, each doing nothing until overridden. */
package com.wq.rx.sdk.Interfaces;

import android.view.ViewGroup;

public class RDInterface {

    public void onLoadSuccess() {
    }

    public void rdView(ViewGroup view) {
    }

    public void onClick() {
    }

    public void onClose() {
    }

    public void onShow() {
    }

    public void onReward() {
    }

    public void onError(String error) {
    }
}
