/*
 * Converts between slider values, percentages, angles and the packed mixed RGBCW light value used
 * by scene actions. That value is a 24-character hex string of 12 bytes, or its Base64 form. Every
 * accessor and setter first calls decode when the length is not 24, so either form is accepted.
 * Positions 0-2 hold "00", 2-4 a flag of use, colour and white bits, 4-16 hue, saturation and
 * value, 16-20 brightness and 20-24 temperature. Setters splice in the new field and always return
 * the Base64 form through encode, while BinToTen turns built flag bits into their number.
 */
package com.tuya.smart.light.scene.view.utils;

import android.util.Base64;

import com.tuya.smart.android.common.utils.L;

public class LightMathUtil {
    /**
     * 以 X+ 为起点（12点钟），根据 X、Y 的变化求角度
     */
    public static double angel(double x, double y) {
        // Converts atan2 to whole degrees; every branch then computes 180 minus that angle. For
        // example, (1, 1) gives 135, (-1, -1) gives 315 and (1, -1) gives 225, all within 0 to
        // 360.
        long res = Math.round((float) Math.atan2(y, x) * 180.0F / Math.PI);
        if (x < 0 && y < 0) { // 两个负数
            res = 180 + -1 * res;
        } else if (x > 0 && y < 0) { // x正y负
            res = 180 + -1 * res;
        } else if (x > 0 && y > 0) { // 两个正数
            res = 180 - res;
        } else {
            res = 180 - res;
        }
        return res;
    }

    public static float[] mixRgbcwToHsv(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // Characters 4-16 are the hue, saturation and value fields, passed on to
        // LightColorTempUtils.stringToHSV.
        String colour = mixRgbcwValue.substring(4, 16);
        return LightColorTempUtils.stringToHSV(colour);
    }

    public static int mixRgbcwToBright(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // Brightness is the four hex characters at 16-20, read in base 16.
        return Integer.parseInt(mixRgbcwValue.substring(16, 20), 16);
    }

    public static int mixRgbcwToTemp(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // Temperature is the last four hex characters, read in base 16.
        return Integer.parseInt(mixRgbcwValue.substring(20, 24), 16);
    }

    public static String mixRgbcwToColorData(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // Returns the HSV fields together with the brightness field, 16 characters in all.
        return mixRgbcwValue.substring(4, 20);
    }

    public static boolean mixRgbcwToWhiteCheck(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // The flag byte is parsed as a decimal number and written in binary without leading zeros,
        // so index 2 is the white bit only when the value is 4 or more. Flag 05 gives 5, "101", so
        // white is on; for values below 4 the string is too short and the check is false.
        int lightMode = Integer.parseInt(mixRgbcwValue.substring(2, 4));
        String lightBinModeStr = Integer.toBinaryString(lightMode);
        return lightBinModeStr.startsWith("1", 2);
    }

    public static boolean mixRgbcwToColorCheck(String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        int lightMode = Integer.parseInt(mixRgbcwValue.substring(2, 4));
        String lightBinModeStr = Integer.toBinaryString(lightMode);
        // Index 1 is the colour bit: flag 07 gives "111", so colour is on, while 05 gives "101"
        // and colour is off.
        return lightBinModeStr.startsWith("1", 1);
    }

    public static String changeMixRgbcwWhiteState(boolean isChecked, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }
        // Keeps the current colour bit, replaces the white bit, and sets the use bit if either is
        // on. With colour on and isChecked true this builds "111", 7, so the flag becomes "07".
        boolean isColourCheck = mixRgbcwToColorCheck(mixRgbcwValue);
        boolean isWhiteCheck = isChecked;
        int lightFlag = 0;
        if (isColourCheck) {
            lightFlag = 1;
        }
        int isUseState = (isColourCheck || isWhiteCheck) ? 1 : 0;
        lightFlag = (int) BinToTen("" + isUseState + lightFlag + (isWhiteCheck ? 1 : 0));

        String first = "00";
        String mixRgbcwValue16 = mixRgbcwValue.substring(4);
        // The leading two characters are always rewritten as "00", and the result is always Base64
        // even when the input was hex.
        mixRgbcwValue = first + LightColorTempUtils.numToHex2(lightFlag) + mixRgbcwValue16;
        mixRgbcwValue = encode(mixRgbcwValue);
        return mixRgbcwValue;
    }

    public static String changeMixRgbcwColorState(boolean isChecked, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }

        // Mirrors changeMixRgbcwWhiteState: keeps the white bit and replaces the colour bit. With
        // white off and isChecked true this builds "110", 6.
        boolean isWhiteCheck = mixRgbcwToWhiteCheck(mixRgbcwValue);
        boolean isColourCheck = isChecked;
        int lightFlag = 0;
        if (isWhiteCheck) {
            lightFlag = 1;
        }
        int isUseState = (isColourCheck || isWhiteCheck) ? 1 : 0;
        lightFlag = (int) BinToTen("" + isUseState + (isColourCheck ? 1 : 0) + lightFlag);

        String first = "00";
        String mixRgbcwValue16 = mixRgbcwValue.substring(4);
        mixRgbcwValue = first + LightColorTempUtils.numToHex2(lightFlag) + mixRgbcwValue16;
        mixRgbcwValue = encode(mixRgbcwValue);
        return mixRgbcwValue;
    }

    public static String changeMixRgbcwBright(int light, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }

        // Replaces only the brightness field, keeping the first 16 and last 4 characters.
        mixRgbcwValue = mixRgbcwValue.substring(0, 16) + LightColorTempUtils.numToHex4(light) + mixRgbcwValue.substring(20, 24);
        mixRgbcwValue = encode(mixRgbcwValue);
        return mixRgbcwValue;
    }

    public static String changeMixRgbcwTemp(int temp, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }

        // Replaces only the trailing temperature field, keeping the first 20 characters.
        mixRgbcwValue = mixRgbcwValue.substring(0, 20) + LightColorTempUtils.numToHex4(temp);
        mixRgbcwValue = encode(mixRgbcwValue);
        return mixRgbcwValue;
    }

    public static String changeMixRgbcwHsv(String colourStr, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }

        // The target is already decoded here, so the delegate skips its own decode step.
        float[] hsv = LightColorTempUtils.stringToHSV(colourStr);
        return changeMixRgbcwHsv(hsv, mixRgbcwValue);
    }

    public static String changeMixRgbcwHsv(float[] hsv, String mixRgbcwValue) {
        if (mixRgbcwValue.length() != 24) {
            mixRgbcwValue = decode(mixRgbcwValue);
        }

        // HSV components are truncated to int before they fill characters 4-16; the first 4 and
        // last 8 characters are kept.
        mixRgbcwValue = mixRgbcwValue.substring(0, 4) +
                LightColorTempUtils.numToHex4((int) hsv[0]) +
                LightColorTempUtils.numToHex4((int) hsv[1]) +
                LightColorTempUtils.numToHex4((int) hsv[2]) +
                mixRgbcwValue.substring(16, 24);
        mixRgbcwValue = encode(mixRgbcwValue);
        return mixRgbcwValue;
    }

    public static String getMixRgbcwData(boolean isTempChecked, boolean isBrightChecked, boolean isColourChecked,
                                         Integer brightPro, Integer temperature, String colour) {
        // Builds a new value from scratch rather than editing an existing one.
        String colorModel = "00";

        StringBuilder lightFlag = new StringBuilder();
        // The flag bits are use (any option checked), colour, and white (temperature or brightness
        // checked), preceded by "00". For example, colour and bright checked gives "00111", 7.
        if (isColourChecked || isTempChecked || isBrightChecked) {
            lightFlag.append("1");
        } else {
            lightFlag.append("0");
        }
        lightFlag.append(isColourChecked ? "1" : "0");
        if (isTempChecked || isBrightChecked) {
            lightFlag.append("1");
        } else {
            lightFlag.append("0");
        }
        lightFlag.insert(0, "00");
        long binLightFlagToTen = Math.round(BinToTen(lightFlag.toString()));
        StringBuilder mixRgbcwBuilder = new StringBuilder();
        mixRgbcwBuilder.append(colorModel).append(LightColorTempUtils.numToHex2((int) binLightFlagToTen));
        float[] hsv = new float[3];
        // A null colour falls back to hue 0, saturation 1000 and value 800; null brightness and
        // temperature fall back to 800 and 1000.
        if (colour == null) {
            hsv[0] = 0;
            hsv[1] = 1000;
            hsv[2] = 800;
        } else {
            hsv = LightColorTempUtils.stringToHSV(colour);
        }
        mixRgbcwBuilder.append(LightColorTempUtils.numToHex4((int) hsv[0]))
                .append(LightColorTempUtils.numToHex4((int) hsv[1]))
                .append(LightColorTempUtils.numToHex4((int) hsv[2]));

        if (brightPro == null) {
            brightPro = 800;
        }
        if (temperature == null) {
            temperature = 1000;
        }

        mixRgbcwBuilder.append(LightColorTempUtils.numToHex4(brightPro))
                .append(LightColorTempUtils.numToHex4(temperature));

        return encode(mixRgbcwBuilder.toString());
    }

    /**
     * Weights each digit by its place: "101" gives 4 + 0 + 1 = 5, and with a point "10.1" gives 2
     * + 0.5 = 2.5. Each non-point character goes through Integer.parseInt, so a non-digit throws
     * NumberFormatException.
     */
    public static double BinToTen(String bin) {
        int dotIndx = bin.indexOf('.');
        double sum = 0;
        if (dotIndx == -1) {
            for (int i = 0; i < bin.length(); i++) {
                sum += Integer.parseInt(String.valueOf(bin.charAt(i)))
                        * Math.pow(2, -(i - (bin.length() - 1)));
            }
        } else {
            double intpartBin = 0;
            for (int i = 0; i < dotIndx; i++) {
                intpartBin += Integer.parseInt(String.valueOf(bin.charAt(i)))
                        * Math.pow(2, -(i - (dotIndx - 1)));
            }
            double decpartBin = 0;
            for (int i = dotIndx + 1; i < bin.length(); i++) {
                decpartBin += Integer.parseInt(String.valueOf(bin.charAt(i)))
                        * Math.pow(2, dotIndx - i);
            }
            sum = intpartBin + decpartBin;
        }
        return sum;
    }

    public static String decode(String src) {
        // Turns each decoded byte into two lowercase hex digits. The mask gives 0 to 255 and a
        // single digit is padded, so byte 7 becomes "07" and 12 bytes become 24 characters.
        byte[] val = Base64.decode(src, Base64.NO_WRAP);


        StringBuilder res = new StringBuilder();
        for (int i = 0; i < val.length; i++) {
            String hex = Integer.toHexString(val[i] & 0xFF);
            if (hex.length() < 2) {
                res.append(0);
            }
            res.append(hex);

        }
        return res.toString();
    }

    public static String encode(String mixRgb) {
        // Logs the hex input through L.e on every call.
        L.e("---", "---> " + mixRgb);

        int len = mixRgb.length();
        byte[] bytes = null;
        // An odd-length string gets a leading "0" so it splits into whole bytes: "abc" becomes
        // "0abc", giving bytes 0x0a and 0xbc.
        if (len % 2 == 1) {
            len += 1;
            bytes = new byte[len / 2];

            mixRgb = "0" + mixRgb;

        } else {
            bytes = new byte[len / 2];
        }

        for (int i = 0, j = 0; j < len; j += 2) {
            bytes[i] = hexToByte(mixRgb.substring(j, j + 2));
            i++;
        }
        return new String(Base64.encode(bytes, Base64.NO_WRAP));
    }

    public static byte hexToByte(String inHex) {

        // Values from 128 to 255 wrap when narrowed, so "ff" gives -1; the bit pattern is what
        // Base64 encodes.
        return (byte) Integer.parseInt(inHex, 16);
    }

    /**
     * 除去数字的0
     */
    public static String subZeroAndDot(int a, int index) {
        // Divides by 10 to the power of index as a double, then strips trailing zeros and any
        // trailing point. For example, 1250 with index 2 gives "12.5", and 1200 with index 2 gives
        // "12".
        String s = String.valueOf(a / Math.pow(10, index));
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 计算与最小值之间的百分比
     *
     * @param value 当前数值
     * @param min   最小值
     * @param max   最大值
     */
    public static int valueToPercent(int value, int min, int max) {
        // Rounded to the nearest whole percent: 500 in the range 10 to 1000 gives 490 * 100 / 990
        // = 49.49, so 49.
        return Math.round((value - min) * 100f / (max - min));
    }

    /**
     * 根据百分百返回与最大最小值之间的具体数值
     */
    public static int percentToValue(int percent, int min, int max) {
        // Integer arithmetic truncates: 50 percent of the range 10 to 1000 gives 10 + 990 * 50 /
        // 100 = 505.
        return min + (max - min) * percent / 100;
    }


    /**
     * 根据百分百返回与最大最小值之间的具体数值
     */
    public static int percentToValueFromOne(int percent, int min, int max) {
        // Maps 1 to min and 100 to max: 50 in the range 10 to 1000 gives 10 + 990 * 49 / 99 = 500.
        return min + (max - min) * (percent - 1) / 99;
    }


    /**
     * 根据数值计算 1~100 之间的百分比
     *
     * @param value   当前数值
     * @param min     最小值
     * @param max     最大值
     */
    public static int valueToPercentFromOne(int value, int min, int max) {
        // Inverse of percentToValueFromOne: min gives 1 and max gives 100, while 500 in the range
        // 10 to 1000 gives round(49 + 1) = 50.
        return Math.round((value - min) * 99f / (max - min) + 1);
    }

    /**
     * 根据数值返回 1~100 之间的百分比字符串
     *
     * @param value   当前数值
     * @param min     最小值
     * @param max     最大值
     */
    public static String getPercentFromOne(int value, int min, int max) {
        return valueToPercentFromOne(value, min, max) + "%";
    }

    /**
     * 根据百分百换算数值
     */
    public static int pointToValue(float point, int min, int max) {
        // The cast truncates toward zero: 0.5 of the range 10 to 1000 gives 505.
        return (int) (min + (max - min) * point);
    }

    /**
     * 根据数值计算所占百分比
     */
    public static float valueToPoint(int value, int min, int max) {
        // Returns the fraction of the range covered, so 505 in the range 10 to 1000 gives 0.5.
        return (float) (value - min) / (max - min);
    }
}
