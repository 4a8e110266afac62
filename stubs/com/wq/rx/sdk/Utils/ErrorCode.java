/* Stand-in for the ad SDK (not the SDK): why init failed. */
package com.wq.rx.sdk.Utils;

public class ErrorCode {

    public final String message;

    public ErrorCode(String message) {
        this.message = message;
    }
}
