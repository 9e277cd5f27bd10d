// Stand-in for the Tuya UI kit's percent helper (Tuya's SDK is not served): a value within a range
// as a percent that starts at 1 (the range's minimum is 1%, its maximum 100%).
package com.tuya.smart.uispecs.component.util;

public class PercentUtils {

    public static int valueToPercentFromOne(int value, int min, int max) {
        if (max <= min) {
            return 100;
        }
        int clamped = Math.max(min, Math.min(max, value));
        return 1 + Math.round((clamped - min) * 99f / (max - min));
    }
}
