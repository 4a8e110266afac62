/*
 * Stand-in for the ad SDK (not the SDK): init succeeds when app id and channel are set, and the
 * ads of that application then load.
 */
package com.wq.rx.sdk;

import android.content.Context;

import com.wq.rx.sdk.Datas.Builder;
import com.wq.rx.sdk.Interfaces.ISDKinitialize;
import com.wq.rx.sdk.Utils.ErrorCode;

public class RDCpplict {

    private static Context initialized;

    public static void init(Context context, Builder builder, ISDKinitialize callback) {
        if (builder.isComplete()) {
            initialized = context.getApplicationContext();
            callback.initSucceed(new RDSDK());
        } else {
            callback.initError(new ErrorCode("app id and channel are required"));
        }
    }

    public static boolean isInitialized(Context context) {
        return initialized == context.getApplicationContext();
    }
}
