/*
 * Shows an interstitial ad over UnityPlayerActivity. Each call creates a fresh InterView,
 * registers a callback that shows it once it has loaded, and starts loading. The screen-size
 * helpers are the same display-metrics lookups used in the banner code.
 */
package com.game.oppoad.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.eltevel.FireWar.nearme.gamecenter.UnityPlayerActivity;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.InterView;

public class InteractionExpressActivity {


    public static View bannerView;
    public static boolean Isshow=true;
    public static int SelectID = 0;
    public static Button mCreativeButton;
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager)
                UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager)
                UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    public static void SelectID() {
    }

    public static void init() {

    }

    /** The latest interstitial. Each load callback shows its own view, not this field. */
    public static InterView interView;



    public static void onShowBanner() {
        interView = new InterView();
        // The callback uses this captured copy because another call may reassign interView before
        // this load finishes, and the earlier callback would then pick up the newer view.
        final InterView view = interView;
        interView.setInterface(UnityPlayerActivity.activity, new RDInterface() {
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                view.show();
            }

            @Override
            public void onClose() {
                super.onClose();
            }
        });
        // Started after setInterface so that the callbacks are registered before loading begins.
        interView.load();
    }
}
