// Stand-in for the Tuya SDK's home plugin (Tuya's SDK is not served): a home of the in-memory cloud.
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;

public class ITuyaHomePlugin {
    public Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        /** The home as the cloud holds it, or null when the user has no such home. */
        public HomeBean getHomeBean() {
            try {
                return TuyaCloud.get().homeDetail(homeId);
            } catch (TuyaCloud.Failure f) {
                return null;
            }
        }
    }
}
