/*
 * Converts lighting colors between several forms: color-temperature values, HSV arrays, packed
 * Android color ints, and fixed-width lowercase hex strings. The temperature path rescales a value
 * to 0–1000 and maps it linearly onto 2500–9000 K. It then approximates RGB with a piecewise curve
 * and converts that to HSV with Color.RGBToHSV. The hex helpers pack HSV or RGB components as 4-
 * or 2-digit fields, and the parsers read them back by fixed character offsets.
 */
package com.tuya.smart.uispecs.component.util;

import android.graphics.Color;
import android.text.TextUtils;

public class LightColorUtils {

    public static int hsvToColor(float[] hsv){
        return Color.HSVToColor(hsv);
    }

    public static float[] tempToHSV(int temp,int scale){
        // Integer division rescales the value onto 0–1000, e.g. temp 128 with scale 255 gives
        // 128000/255 = 501. A scale of 0 throws ArithmeticException.
        int t = temp * 1000 / scale;
        return tempToHSV(t);
    }

    public static float[] tempToHSV(int temp) {
        double kelvin = tempToKelvin(temp);
        int[] rgb = kelvin2RGB(kelvin);
        float[] hsv = new float[3];
        Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);
        return hsv;
    }

    public static float[] kelvinToHsv(int k, int bri){
        int[] rgb = kelvin2RGB(k);
        float[] hsv = new float[3];
        Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);
        // Replaces the value channel with bri/10, e.g. bri 5 gives 0.5, keeping the hue and
        // saturation of the temperature color.
        hsv[2] = (float)bri / 10;
        return hsv;
    }

    private static double tempToKelvin(int temp) {
        double progress = temp / 1000.0;
        // Linear interpolation, e.g. temp 500 gives progress 0.5 and 2500 + 6500 * 0.5 = 5750 K.
        // Inputs above 1000 extrapolate past 9000.
        return calcPosition(2500, 9000, progress);
    }

    private static double calcPosition(final int fromValue,
                                      final int toValue,
                                      final double progress) {
        return fromValue + (toValue - fromValue) * progress;
    }

    private static int[] kelvin2RGB(double kelvin) {
        double red, green, blue;
        // Working in hundreds of kelvin puts the branch point at 66, i.e. 6600 K. Each channel is
        // clamped to 0–255 after its curve.
        kelvin = kelvin / 100.0;

        // Calculating Red
        if (kelvin <= 66.0) {
            red = 255.0;
        } else {
            red = kelvin - 55.0;
            red = 351.97690566805693 + 0.114206453784165 * red - 40.25366309332127 * Math.log(red);
            if (red < 0.0) {
                red = 0.0;
            }
            if (red > 255.0) {
                red = 255.0;
            }
        }

        // Calculating Green
        if (kelvin <= 66.0) {
            green = kelvin - 2.0;
            green = -155.25485562709179 - 0.44596950469579133 * green + 104.49216199393888 * Math.log(green);
            if (green < 0.0) {
                green = 0.0;
            }
            if (green > 255.0) {
                green = 255.0;
            }
        } else {
            green = kelvin - 50.0;
            green = 325.4494125711974 + 0.07943456536662342 * green - 28.0852963507957 * Math.log(green);
            if (green < 0.0) {
                green = 0.0;
            }
            if (green > 255.0) {
                green = 255.0;
            }
        }

        // Calculating Blue
        if (kelvin >= 66.0) {
            blue = 255.0;
        } else if (kelvin <= 20.0) {
            // At or below 2000 K blue is forced to zero, which also keeps the log below away from
            // arguments of 10 or less.
            blue = 0.0;
        } else {
            blue = kelvin - 10.0;
            blue = -254.76935184120902 + 0.8274096064007395 * blue + 115.67994401066147 * Math.log(blue);
            if (blue < 0.0) {
                blue = 0.0;
            }
            if (blue > 255.0) {
                blue = 255.0;
            }
        }

        // Math.round on a double returns long, hence the cast back to int.
        return new int[]{(int) Math.round(red), (int) Math.round(green), (int) Math.round(blue)};
    }

    public static float[] rgbHSVToHSV(String rgbHSV) {
        try {
            // Expects at least 14 characters: six RGB hex digits, which are skipped, then 4-digit
            // hue, 2-digit saturation and 2-digit value. For example "ff0000016864 64" without the
            // space gives {360, 100, 100}. A short or non-hex string is caught, and the method
            // returns null.
            float h = Integer.parseInt(rgbHSV.substring(6, 10), 16);
            float s = Integer.parseInt(rgbHSV.substring(10, 12), 16);
            float v = Integer.parseInt(rgbHSV.substring(12, 14), 16);
            return new float[]{h, s, v};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String hsvToRGBHSV(float[] hsv, int[] rgb) {
        // 转成RGBHSV自带10%的亮度
        hsv[2] = hsv[2] * 0.9f + 0.1f;
        String rgbH = colorToHexRGB(Color.HSVToColor(hsv));
        String hsvS = numToHex4(rgb[0])
                + numToHex2(rgb[1])
                + numToHex2(rgb[2]);
        return rgbH + hsvS;
    }

    public static int hexStringToColor(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            if(hex.startsWith("#"))
                return Color.parseColor(hex);
            else
                return Color.parseColor("#" + hex);
        }
        // Empty or null input returns -1, the same int as opaque white. Malformed hex makes
        // Color.parseColor throw.
        return -1;
    }

    public static String hsvToHexArgb(float[] hsv) {
        int rgb = HSVToColorWithBright(hsv);
        return colorToHexRGB(rgb);
    }

    public static String colorToHexRGB(int color) {
        String red = numToHex2(Color.red(color));
        String green = numToHex2(Color.green(color));
        String blue = numToHex2(Color.blue(color));
        return red + green + blue;
    }

    public static String numToHex2(int num) {
        // Lowercase and zero-padded but not truncated, so 256 yields "100". numToHex4 behaves the
        // same with four digits.
        return String.format("%02x", num);
    }

    public static String numToHex4(int num) {
        return String.format("%04x", num);
    }

    public static float[] stringToHSV(String hexString) {
        // Reads three 4-digit hex fields from the first 12 characters, the layout hsvToString
        // writes. Unlike rgbHSVToHSV, it does not catch errors on short or bad input.
        float h = Integer.parseInt(hexString.substring(0, 4), 16);
        float s = Integer.parseInt(hexString.substring(4, 8), 16);
        float v = Integer.parseInt(hexString.substring(8, 12), 16);
        return new float[]{h, s, v};
    }

    public static String hsvToString(int[] hsv) {
        return numToHex4(hsv[0])
                + numToHex4(hsv[1])
                + numToHex4(hsv[2]);
    }

    public static String hsvToString(float[] hsv) {
        // The casts truncate, so a hue of 359.9 is written as 359, i.e. "0167".
        return numToHex4((int) hsv[0])
                + numToHex4((int) hsv[1])
                + numToHex4((int) hsv[2]);
    }

    /**
     * 亮度映射到 20%~100% 后的颜色
     */
    public static int HSVToColorWithBright(float[] hsv) {
        float[] newHsv = new float[3];
        newHsv[0] = hsv[0];
        newHsv[1] = hsv[1];
        // Maps value 0–1 onto 0.2–1 so the color never goes fully dark, e.g. 0.5 becomes 0.6. The
        // caller's array is left unchanged.
        newHsv[2] = 0.2f + 0.8f * hsv[2];
        return Color.HSVToColor(newHsv);
    }

    public static float vImprovePercent(float v){
        // Same 0.2 + 0.8·v mapping as HSVToColorWithBright, applied to a bare value.
        return 0.2f + 0.8f * v;
    }

}
