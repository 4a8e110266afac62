/*
 * Walks one cold start from the launcher activity through the permission gate, the game screen and
 * the splash ad, then back to the game. Each hop reads the intent that the previous activity
 * started from its shadow and passes it to launch(), which resolves the class through
 * activityClass() and brings the activity up. Timing rests on the shared main looper, which the
 * test idles or moves forward by hand.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.akls.yztsxd.R;
import com.game.oppoad.sdk.SplashActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;

/**
 * Starts the app as Android does, under Robolectric: the Application from the manifest, the
 * MAIN/LAUNCHER activity, Allow tapped on the permission request, each started activity followed,
 * the main looper run on. Prints each screen it reaches; it is also the test of the start, the
 * permission gate, the game screen and the splash ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AptApplication);
        System.out.println("Application: " + app.getClass().getName());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity gate = launch(launch);
        PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        // The gate must be answered with the same request code 1024, and the result array below
        // needs one entry for each of the two requested permissions.
        assertEquals(1024, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        System.out.println("Permission gate asks for " + String.join(", ", request.requestedPermissions) + ": Allow");
        // Granting in the shadow as well means any later permission check by the app agrees with
        // the Allow passed below.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        gate.onRequestPermissionsResult(1024, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Work posted to the main looper runs only when the test idles it, so the gate's response
        // to the answer, including finishing, is not visible before this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gate.isFinishing());

        UnityPlayerActivity game = (UnityPlayerActivity) launch(shadowOf(gate).getNextStartedActivity());
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(game.mUnityPlayer.isFocused());
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        View logo = game.findViewById(R.id.splasha_container);
        assertEquals(View.VISIBLE, logo.getVisibility());
        System.out.println("Game screen: Unity player with the logo over it");

        SplashActivity splash = (SplashActivity) launch(shadowOf(game).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, splashLayout.getChildCount());
        System.out.println("Splash ad shown");
        // Moving the clock 5 s forward fires the splash ad's delayed close; idle() alone never
        // runs delayed tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        System.out.println("Splash ad closed");

        // After a further 5 s the clock stands 10 s past the game screen's setup, and the logo
        // must be hidden by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, logo.getVisibility());
        System.out.println("Logo gone after 10 s: the game runs");
    }

    /**
     * getNextStartedActivity gives null when nothing was started, which fails here. setup() takes
     * the activity through create, start and resume to visible, so its views exist on return.
     */
    private static Activity launch(Intent intent) {
        assertNotNull(intent);
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A missing class is rethrown as AssertionError, so the test fails with the cause
            // attached.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
