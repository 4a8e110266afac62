/*
 * Launcher step that makes sure the phone-state and external-storage permissions are held before
 * the Unity game activity starts. onCreate stores itself in a static field and then does one of
 * two things: below API 23 it goes straight on, otherwise it collects the missing permissions and
 * requests them with code 1024. The result callback continues only when every request was granted.
 * showActivity then starts UnityPlayerActivity and finishes this activity.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class JudgeInternActivity extends Activity {

    public static JudgeInternActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before showActivity can run, because the posted Runnable reads this
        // static field rather than a parameter.
        JudgeInternActivity.activity = this;

        // Runtime permissions apply from API 23; older levels go straight to the game.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            showActivity();
        }
    }

    //检测手机权限
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接进入游戏
        if (lackedPermission.size() == 0) {
            showActivity();
        } else {// 请求所缺少的权限，在onRequestPermissionsResult中再看是否全部获得，全部获得才进入游戏。
            // Converts the list into the array form that requestPermissions needs; with one
            // missing permission this is a one-element array.
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The code must match the 1024 used in checkAndRequestPermission; a different code, or any
        // denial, leaves this activity open without starting the game.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showActivity();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty results array goes through the loop without a match and returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void showActivity() {

        // Posting with zero delay waits until the current callback, such as onCreate, has returned
        // before switching activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, UnityPlayerActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 0);

    }
}
