/*
 * Shows a banner ad in a container at the top centre of UnityPlayerActivity, and that container is
 * shared across calls. Each onShowBanner call builds a new BannerView with callbacks and starts
 * loading it. The load-success callback shows that banner, and the view callback places the
 * supplied ad view into the container, creating the container on first use. The screen-size
 * helpers read the default display through UnityPlayerActivity.activity, so that activity must
 * already exist.
 */
package com.game.oppoad.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.eltevel.FireWar.nearme.gamecenter.UnityPlayerActivity;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.BannerView;

public class BannerExpressActivity {


    public static View bannerView;
    public static long startTime = 0;
    public static boolean mHasShowDownloadActive = false;
    public static int BannerSelectID = 0;
    public static Button mCreativeButton;


    /**
     * Returns the width in pixels of the default display in its current orientation; it is used to
     * size the banner container.
     */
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

    public static RelativeLayout mBannerContainerLayout;

    public static void init() {

    }
    public static boolean Isshow=true;
    static public void selectId() {
    }

    /**
     * The local bannerView shadows the static field of the same name, and the callbacks below act
     * on this local one.
     */
    public static void onShowBanner() {
        BannerView bannerView = new BannerView();
        bannerView.setInterface(UnityPlayerActivity.activity, new RDInterface() {
            @Override
            public void rdView(ViewGroup bannerContainer) {
                super.rdView(bannerContainer);
                // 首次展示时创建顶部居中的容器
                if (mBannerContainerLayout == null) {
                    mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
                    // Width and height are both half the screen width, so a screen 1080 pixels
                    // wide gives a container of 540 by 540.
                    FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(BannerExpressActivity.getScreenWidth() / 2, BannerExpressActivity.getScreenWidth() / 2);
                    bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, bannerLayoutParams);
                }
                // Each banner replaces the earlier one in the shared container.
                mBannerContainerLayout.removeAllViews();
                mBannerContainerLayout.addView(bannerContainer);
            }

            @Override
            public void onLoadSuccess() {
                // Shows the BannerView that this call built, once it reports a successful load.
                super.onLoadSuccess();
                bannerView.show();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                System.err.println("错误:" + error);
            }

            @Override
            public void onClose() {
                super.onClose();
                System.out.println("Banner被关闭");
            }
        });
        // Loading starts only after setInterface, so the callbacks are registered before any load
        // result can arrive.
        bannerView.load();

    }

}
