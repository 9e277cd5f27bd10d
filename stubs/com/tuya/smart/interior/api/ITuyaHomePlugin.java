// Stand-in for the Tuya SDK's home plugin (Tuya's SDK is not served): a home of the in-memory cloud.
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class ITuyaHomePlugin {
    public Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public Data getDataInstance() {
        return new Data();
    }

    /** The SDK's cache of what it has fetched: the stand-in reads the cloud. */
    public static class Data {
        /** The rooms of a home of the session user, or null when there is no such home. */
        public List<RoomBean> getHomeRoomList(long homeId) {
            try {
                return TuyaCloud.get().homeDetail(homeId).getRooms();
            } catch (TuyaCloud.Failure f) {
                return null;
            }
        }
    }

    /** A home of the cloud: fetched with its rooms and devices as ITuyaHome does. */
    public static class Home extends ITuyaHome {
        private final long homeId;

        Home(long homeId) {
            super(homeId);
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
