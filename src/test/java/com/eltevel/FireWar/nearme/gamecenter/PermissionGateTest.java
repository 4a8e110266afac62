/*
 * Covers the permission gate's answers other than a full Allow. answer() builds the gate, delivers
 * a result under request code 1024 and idles the main looper so that posted work has run.
 * assertGameStarted() checks that the game screen was started and that the gate is finishing.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permission gate's other branches; the start covers Allow. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {

    /**
     * These are the two permissions the gate asks for. The test where they are already granted
     * grants exactly these.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static JudgeInternActivity answer(String[] permissions, int[] results) {
        JudgeInternActivity gate = Robolectric.buildActivity(JudgeInternActivity.class).setup().get();
        gate.onRequestPermissionsResult(1024, permissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }

    private static void assertGameStarted(JudgeInternActivity gate) {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void anyDeniedKeepsTheGateOpen() {
        JudgeInternActivity gate = answer(PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent game = new Intent(gate, UnityPlayerActivity.class);
        // filterEquals(null) is false, so this passes whether nothing was started or something
        // other than the game screen was.
        assertFalse(game.filterEquals(shadowOf(gate).getNextStartedActivity()));
        assertFalse(gate.isFinishing());
    }

    @Test
    public void emptyResultCountsAsGranted() {
        // Empty arrays, as Android passes when the request is interrupted, still lead to the game.
        assertGameStarted(answer(new String[0], new int[0]));
    }

    @Test
    public void grantedAlreadyGoesStraightToTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        JudgeInternActivity gate = Robolectric.buildActivity(JudgeInternActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No request was recorded, so the gate never asked, because both permissions were granted
        // before it was created.
        assertNull(shadowOf(gate).getLastRequestedPermission());
        assertGameStarted(gate);
    }
}
