/*
 * Calls the game screen's entry points as the game would, then checks the dialogs, views, toasts
 * and printed output that result. Each test gets a freshly built activity with the static ad
 * fields reset. It also captures standard output and error, so the lines printed by the Unity
 * player stub can be matched; restore() puts the streams back. Ads answer through the main looper,
 * so tests idle it before checking and move its clock forward for timed behaviour.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.akls.yztsxd.R;
import com.game.oppoad.sdk.BannerExpressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

/** The game's calls into the shell on the game screen: ads, exit, logo and toast. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private UnityPlayerActivity game;

    @Before
    public void setUp() {
        // These fields are static, so values left by an earlier test in the same runner could
        // change which ad shows. They are reset before the activity is built.
        UnityPlayerActivity.isShowChaP = false;
        UnityPlayerActivity.AdsType = -1;
        UnityPlayerActivity.AdsIndex = -1;
        BannerExpressActivity.mBannerContainerLayout = null;
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Capture starts only after the activity is built, so nothing printed during setup lands
        // in printed.
        PrintStream capture = new PrintStream(printed, true);
        System.setOut(capture);
        System.setErr(capture);
    }

    @After
    public void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void watchVideo() {
        // 15 s is the length after which the VideoView stub grants its reward, and only if its
        // dialog is still showing then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    private void assertRewarded(String item) {
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        watchVideo();
        // println ends the line with a newline, so matching on it checks the item exactly. An
        // empty item must not match a longer one.
        assertTrue(printed.toString().contains("UnitySendMessage Android_Unity_Ads.VideoHandleAds(" + item + ")\n"));
        assertEquals("道具发放成功", ShadowToast.getTextOfLatestToast());
        // Clearing the buffer lets the next call in the same test be checked only against its own
        // output.
        printed.reset();
    }

    @Test
    public void rewardVideoSendsTheItemOfTheAdsType() {
        game.buy(0);
        assertRewarded("现金");
        game.showAds(9, 1);
        assertRewarded("满血");
        game.buy(12);
        // Ads type 12 sends an empty item, yet still runs the full reward path with the toast.
        assertRewarded("");
    }

    @Test
    public void rewardVideoClosedAtOnceGrantsNothing() {
        game.buy(0);
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        // The dialog is dismissed before the 15 s check, so isShowing is false and onReward never
        // fires.
        watchVideo();
        assertFalse(printed.toString().contains("VideoHandleAds"));
    }

    @Test
    public void chapAlternatesInterstitialAndBanner() {
        game.buychap(0);
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertNull(BannerExpressActivity.mBannerContainerLayout);
        game.buychap(0);
        idle();
        // The second call shows a banner instead of a dialog, and the latest dialog is still the
        // first one. The third call brings a new interstitial, while the banner stays.
        assertEquals(1, BannerExpressActivity.mBannerContainerLayout.getChildCount());
        assertEquals(first, ShadowDialog.getLatestDialog());
        game.buychap(0);
        idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals(1, BannerExpressActivity.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void bannersShareOneTopCentreContainer() {
        ViewGroup content = game.findViewById(android.R.id.content);
        int children = content.getChildCount();
        game.buybanner(0);
        game.buybanner(0);
        idle();
        ViewGroup container = BannerExpressActivity.mBannerContainerLayout;
        assertEquals(1, container.getChildCount());
        assertEquals(children + 1, content.getChildCount());
        assertEquals(content, container.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Both sides of the container are half the display width; for example, a 1080 px wide
        // display gives 540 × 540.
        int half = game.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, params.width);
        assertEquals(half, params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
    }

    @Test
    @Config(application = Application.class)
    public void bannerLoadErrorWithoutAdSdkAddsNothing() {
        game.buybanner(0);
        idle();
        assertTrue(printed.toString().contains("错误:"));
        assertNull(BannerExpressActivity.mBannerContainerLayout);
    }

    @Test
    public void outGameKillsTheProcess() {
        game.OutGame(0);
        idle();
        // Robolectric records the kill instead of ending the test JVM, so the test can still check
        // it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void closeshowLogoHidesTheLogoAtOnce() {
        View logo = game.findViewById(R.id.splasha_container);
        assertEquals(View.VISIBLE, logo.getVisibility());
        game.CloseshowLogo(0);
        // A plain idle with no clock advance is enough, unlike the 10 s hide on start.
        idle();
        assertEquals(View.GONE, logo.getVisibility());
    }

    @Test
    public void showToastSaysNoVideo() {
        UnityPlayerActivity.showToast();
        assertEquals("暂无视频广告", ShadowToast.getTextOfLatestToast());
    }
}
