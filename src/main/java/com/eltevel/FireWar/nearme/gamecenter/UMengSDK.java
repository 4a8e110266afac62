/*
 * Static wrapper that forwards game analytics calls for UnityPlayerActivity.activity, so that
 * field must be set before init, onPause, onResume or onExit runs.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {

    //UMeng Channels渠道
    public interface Channels {
        int APPSTORE = 1;
        int ZHI_FU_BAO = 2;
        int WANG_YIN = 3;
        int CAI_FU_TONG = 4;
        int YI_DONG = 5;
        int LIAN_TONG = 6;
        int DIAN_XIN = 7;

        int PAYPAL = 8;
        int QIPA = 21;
        int QIPASDK = 22;

    }

    public static void init() {
        // Debug mode is switched on unconditionally, before init.
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(UnityPlayerActivity.activity);
    }

    public static void UMSucc(int type) {
    }


    public static void onPause() {
        MobclickAgent.onPause(UnityPlayerActivity.activity);
    }

    public static void onResume() {
        MobclickAgent.onResume(UnityPlayerActivity.activity);
    }

    public static void onExit() {
        // Reports the shutdown to analytics first, because once the process is killed on the next
        // line no further code runs.
        MobclickAgent.onKillProcess(UnityPlayerActivity.activity);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


}
