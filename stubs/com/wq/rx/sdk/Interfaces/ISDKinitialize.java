/* Stand-in for the ad SDK (not the SDK): the init callback. */
package com.wq.rx.sdk.Interfaces;

import com.wq.rx.sdk.RDSDK;
import com.wq.rx.sdk.Utils.ErrorCode;

public interface ISDKinitialize {

    void initSucceed(RDSDK rdsdk);

    void initError(ErrorCode errorCode);
}
