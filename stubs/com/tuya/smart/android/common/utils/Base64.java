// Stand-in for the Tuya SDK's Base64 (Tuya's SDK is not served).
package com.tuya.smart.android.common.utils;

public class Base64 {
    public static byte[] decodeBase64(byte[] data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
