/*
 * Sets up the app process: when the application is created it initialises RDCpplict with an app
 * id, a channel name and a callback that prints whether initialisation succeeded or failed. It
 * also installs multidex support when the base context is attached. Both steps run before any
 * activity starts.
 */
package com.eltevel.FireWar.nearme.gamecenter;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.wq.rx.sdk.Datas.Builder;
import com.wq.rx.sdk.Interfaces.ISDKinitialize;
import com.wq.rx.sdk.RDCpplict;
import com.wq.rx.sdk.RDSDK;
import com.wq.rx.sdk.Utils.ErrorCode;

/**
 * Application类
 * 在该类中进行第三方基础组件初始化
 */


public class AptApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RDCpplict.init(this, new Builder()
                .setAppId("YOUR_APP_ID")
                .setChannel("勇者特殊行动")
                .build(), new ISDKinitialize() {
            @Override
            public void initSucceed(RDSDK rdsdk) {
                System.out.println("::init success");
            }

            @Override
            public void initError(ErrorCode errorCode) {
                System.out.println("::init failed");
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time init
        // code runs.
        MultiDex.install(this);
    }
}
