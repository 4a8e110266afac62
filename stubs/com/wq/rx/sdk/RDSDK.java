/* Stand-in for the ad SDK (not the SDK): the handle that a successful init hands back. */
package com.wq.rx.sdk;

public class RDSDK {
}
