/* Stand-in for the ad SDK (not the SDK): the settings that RDCpplict.init takes. */
package com.wq.rx.sdk.Datas;

public class Builder {

    String appId;
    String channel;

    public Builder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public Builder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Builder build() {
        return this;
    }

    public boolean isComplete() {
        return appId != null && !appId.isEmpty() && channel != null && !channel.isEmpty();
    }
}
