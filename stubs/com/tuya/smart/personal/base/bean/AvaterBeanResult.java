// Stand-in for the Tuya personal bundle's avatar list (Tuya's SDK is not served).
package com.tuya.smart.personal.base.bean;

public class AvaterBeanResult {
    public static class AvatarBean {
        private String uri;

        public String getUri() {
            return uri;
        }
    }
}
