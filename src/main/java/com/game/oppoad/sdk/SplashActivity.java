/*
 * Full-screen activity that displays a splash ad above UnityPlayerActivity. onCreate builds a
 * placeholder layout, sets it as content and then starts loading the ad. When the ad supplies its
 * view, the view is stretched to fill the frame and added on top of the placeholder. Closing the
 * ad finishes the activity and returns to the game, and back presses are consumed while it is
 * shown.
 */
package com.game.oppoad.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.SplashView;

public class SplashActivity extends Activity {

    public static SplashActivity activity;

    FrameLayout layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before showAd runs, because the view callback adds the ad into
        // this field.
        layout = getLayout();
        setContentView(layout);
        this.showAd();
    }

    private void showAd() {
        SplashView splashView = new SplashView();
        splashView.setInterface(SplashActivity.this, new RDInterface() {
            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                splashView.show();
            }

            @Override
            public void rdView(ViewGroup ad) {
                super.rdView(ad);
                // The ad is sized MATCH_PARENT and added after the placeholder column, so it
                // covers the whole frame on top of it.
                ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                layout.addView(ad);

            }

            @Override
            public void onClick() {
                super.onClick();
            }

            @Override
            public void onClose() {
                super.onClose();
                finish();
            }

            @Override
            public void onShow() {
                super.onShow();
            }
        });
        splashView.load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back does not leave the splash; finishing comes
        // from onClose instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public FrameLayout getLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout linearLayout = new LinearLayout(this);
        ImageView imageView = new ImageView(this);
        TextView textView = new TextView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // Both children share this one params object, so the 15-pixel top margin applies to the
        // image as well as to the text.
        layoutParams.topMargin = 15;
        textView.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        linearLayout.setGravity(Gravity.CENTER);
        frameLayout.addView(linearLayout);
        return frameLayout;
    }
}
