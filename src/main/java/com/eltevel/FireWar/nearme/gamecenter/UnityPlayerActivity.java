/*
 * Hosts the Unity player and connects it to the ad and analytics code. On create it registers
 * itself as the shared static activity, shows the Unity view, starts analytics, lays a splash
 * overlay on top and opens SplashActivity for the splash ad. buy, buychap, buybanner and showAds
 * record the ad type in AdsType, and like OutGame and CloseshowLogo they post a numbered message
 * to mHandler, which dispatches to the video, interstitial or banner code, to exit, or to hiding
 * the overlay. After a rewarded video pays out, buySuccess maps AdsType to a reward name and sends
 * it back into Unity. Input, focus, configuration, pause and resume events are forwarded to the
 * Unity player.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.akls.yztsxd.R;
import com.game.oppoad.sdk.BannerExpressActivity;
import com.game.oppoad.sdk.InteractionExpressActivity;
import com.game.oppoad.sdk.RewardVideo_AD;
import com.game.oppoad.sdk.SplashActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    private static ProgressBar progressBar;
    public static UnityPlayerActivity activity;
    public static int index = -1;
    protected UnityPlayer mUnityPlayer;
    public static Handler handler = new Handler();
    public static View SplaShViewTwo;
    public static View SplaShViewshouci;
    public static View SplaShViewPrass;
    public static View SplaShView;
    public static boolean isInit;
    public static boolean isShowChaP;
    private static int nubprass = 0;
    public static int AdsType = -1;
    public static int AdsIndex = -1;
    public static int add = 1;
    public static boolean isStop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before any content is set, which is why this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Assigned before anything reads it, because UMengSDK.init, SplaSh and the ad helper
        // classes all reach the activity through this static field.
        UnityPlayerActivity.activity = this;
        // Setup activity layout
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        UMengSDK.init(); //UM统计初始化

        // The overlay is added on top of the Unity view; SplashActivity then starts above this
        // activity and finishes itself when its ad closes.
        SplaSh();

        Intent intent = new Intent(activity, SplashActivity.class);
        startActivity(intent);

    }
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            // Message codes map to actions: 100 exits, 101 plays a rewarded video, 102 alternates
            // interstitial and banner, 103 shows a banner and 104 hides the splash overlay; any
            // other code does nothing.
            switch (msg.what) {
                case 100:
                    exits();
                    break;
                case 101:
                    RewardVideo_AD.showVideo();
                    break;
                case 102:
                    playChaP();
                    break;
                case 103:
                    BannerExpressActivity.onShowBanner();
                    break;
                case 104:
                    CloseLogo();
                    break;
            }
        }
    };

    public void SplaSh() {
        // Hides the splasha_container view 10000 ms (10 seconds) later, whether or not CloseLogo
        // has already hidden it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityPlayerActivity.activity.findViewById(R.id.splasha_container).setVisibility(View.GONE);
            }
        },10000);
        FrameLayout.LayoutParams layoutParamsU = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsU.gravity = Gravity.CENTER;
        // Inflated without a parent and added with centred wrap-content params, so it sits over
        // the Unity view instead of replacing it.
        SplaShView = View.inflate(activity, R.layout.splashactivity, null);
        activity.addContentView(SplaShView, layoutParamsU);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    // Keeps getIntent() returning the newest intent when one is delivered to the running activity.
    setIntent(intent);
    }

    public static void CloseLogo() {
        UnityPlayerActivity.activity.findViewById(R.id.splasha_container).setVisibility(View.GONE);
    }

    public static void chekpayhw() {

    }

    public static void playNative() {

    }

    public static void closeNative() {

    }

    /**
     * Posts code 104 instead of touching views directly, so CloseLogo runs on mHandler's thread;
     * the type argument is not used.
     */
    public String CloseshowLogo(int type) {
        Message message = new Message();
        message.what = 104;
        mHandler.sendMessage(message);
        return "";
    }


    /**
     * isShowChaP starts false, so the first call shows an interstitial. Later calls alternate with
     * the banner.
     */
    public static void playChaP() {
        if (isShowChaP) {
            isShowChaP = false;
            BannerExpressActivity.onShowBanner();
        } else {
            isShowChaP = true;
            InteractionExpressActivity.onShowBanner();
        }
    }

    public static void playVideo() {

    }

    public static void playbanner() {

    }

    public static void closebanner() {

    }


    public static void exits() {
        UMengSDK.onExit();
    }


    public static void buyFall() {

    }


    //退出游戏
    public void OutGame(int type) {
        // Exit also goes through the handler and ends in UMengSDK.onExit, which kills the process.
        Message message = new Message();
        message.what = 100;
        mHandler.sendMessage(message);
    }


    //  视频广告后台回调
    public String buy(int type) {
        // AdsType is stored before sending so that buySuccess, which runs later from the video
        // reward callback, knows which reward to grant.
        Message message = new Message();
        message.what = 101;
        AdsType = type;
        mHandler.sendMessage(message);
        return "";
    }

    public String buychap(int type) {
        Message message = new Message();
        message.what = 102;
        AdsType = type;
        mHandler.sendMessage(message);
        return "";
    }

    public String buybanner(int type) {
        Message message = new Message();
        message.what = 103;
        AdsType = type;
        mHandler.sendMessage(message);
        return "";
    }

    //  视频广告后台回调

    public int showAds(int type, int id) {

        // Follows the same path as buy but also records AdsIndex; for example, showAds(3, 7) sets
        // AdsType to 3 and posts 101, and on reward buySuccess picks case 3.
        Message message = new Message();
        message.what = 101;
        AdsType = type;
        AdsIndex = id;
        mHandler.sendMessage(message);
        return 0;
    }


    public static void buySuccess() {
        String message = "";
        // Types 0 to 11 each select a reward name; any other value falls to default and leaves the
        // message as initialised.
        switch (AdsType) {
            case 0:
                message = "现金";
                break;
            case 1:
                message = "奖章";
                break;
            case 2:
                message = "手榴弹";
                break;
            case 3:
                message = "装甲";
                break;
            case 4:
                message = "Playmode_Health";
                break;

            case 5:
                message = "Playmode_Bullet";
                break;
            case 6:
                message = "播放";
                break;
            case 7:
                message = "Playmode_Armor";
                break;
            case 8:
                message = "现金1";
                break;
            case 9:
                message = "满血";
                break;
            case 10:
                message = "现金奖章";
                break;
            case 11:
                message = "现金奖章1";
                break;
            default:
                break;
        }


        // The reward name goes to the Unity object Android_Unity_Ads through its VideoHandleAds
        // method, and a short success toast follows.
        UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", message);
        Toast.makeText(activity, "道具发放成功", Toast.LENGTH_SHORT).show();
    }

    public static void showToast() {
        Toast.makeText(activity, "暂无视频广告", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unity playback is paused together with analytics whenever the activity leaves the
        // foreground, and both are resumed in onResume.
        mUnityPlayer.pause();
        UMengSDK.onPause(); //友盟统计暂停
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        UMengSDK.onResume(); //友盟统计恢复
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    // Pass any configuration change to the unity player
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE key events are injected here; single down and up events reach Unity
        // through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean isSupported() {
        return false;
    }


}
