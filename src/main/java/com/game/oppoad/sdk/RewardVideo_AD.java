/*
 * Plays a rewarded video for UnityPlayerActivity and passes the reward back to it. showVideo is
 * reached through message 101 after buy or showAds has stored AdsType. When the reward callback
 * fires, UnityPlayerActivity.buySuccess turns that stored type into a reward name for Unity. The
 * other loading methods here have empty bodies, so showVideo handles the whole load-and-show cycle
 * itself.
 */
package com.game.oppoad.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.eltevel.FireWar.nearme.gamecenter.UnityPlayerActivity;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.VideoView;

public class RewardVideo_AD {

    public static int SelectID = 0;
    public static Context mContext;
    public static RelativeLayout mBannerContainer;
    public static Button mButtonDownload;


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

    public static void SelectIDLoad() {
    }

    public static void init() {

    }


    public static void load(String parentId) {
    }


    static public void loadVideo() {

    }


    /**
     * A fresh VideoView is made per call. It is shown when loading succeeds and isReady() is true;
     * the reward is granted only once the video has been watched (onReward).
     */
    public static void showVideo() {
        VideoView videoView = new VideoView();
        videoView.setInterface(UnityPlayerActivity.activity, new RDInterface() {
            @Override
            public void onClose() {
                super.onClose();
            }

            @Override
            public void onReward() {
                super.onReward();
                // Reads the static AdsType, so a buy or showAds call made between the request and
                // the reward changes which reward is granted.
                UnityPlayerActivity.buySuccess();
            }


            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                System.out.println("视频准备就绪，展示视频");
                // If the video is not ready at this point, nothing is shown for this call.
                if (videoView.isReady()) {
                    videoView.show();
                }
            }
        });
        videoView.load();
    }
}
