/*
 * Converts light colours between forms: colour temperature, as thousandths or in kelvin, to
 * Android HSV; HSV to colour ints and lowercase hex strings; and hex strings back to number
 * arrays. The temperature path scales 0..1000 onto 2500..9000 K, turns kelvin into RGB with a
 * piecewise logarithmic fit, then lets Color.RGBToHSV derive the hue, saturation and value. The
 * string helpers write fixed-width hex fields with numToHex2 and numToHex4, and the parsers read
 * them back by substring offset, so each writer and its reader must keep the same layout.
 */
package com.tuya.smart.light.scene.view.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class LightColorTempUtils {

    public static int hsvToColor(float[] hsv){
        return Color.HSVToColor(hsv);
    }

    public static float[] tempToHSV(int colorTemp,int colorTempRange){
        // Integer math scales to thousandths before delegating: 255 of a 255 range gives 1000, and
        // 128 of 255 gives 128000 / 255 = 501. A range of 0 throws ArithmeticException.
        return tempToHSV((colorTemp * 1000/colorTempRange));
    }
    /**
     * @param colorTemp 颜色温度 (0-1000)
     * @return 预览色float[h，s，v]
     */
    public static float[] tempToHSV(int colorTemp) {
        // For example, 500 becomes 2500 + 0.5 * 6500 = 5750 K.
        double american = tempToKelvin(colorTemp);
        int[] colorRgb = kelvin2RGB(american);
        float[] hsv = new float[3];
        Color.RGBToHSV(colorRgb[0], colorRgb[1], colorRgb[2], hsv);
        return hsv;
    }

    /**
     * 开尔文色温转HSV，亮度取 bright / 10
     */
    public static float[] kelvinToHsv(int kelvin, int bright) {
        // The kelvin value is used as given, without the 2500..9000 scaling.
        int[] colorRgb = kelvin2RGB(kelvin);
        float[] hsv = new float[3];
        Color.RGBToHSV(colorRgb[0], colorRgb[1], colorRgb[2], hsv);
        // Replaces the value computed from the RGB: bright 10 gives 1.0, and bright 5 gives 0.5.
        hsv[2] = bright / 10.0f;
        return hsv;
    }

    /**
     * 千分比转换为2500开尔文-9000开尔文之间的色温
     *
     * @param percent 千分比 (0-1000)
     * @return 2500开尔文-9000开尔文之间的色温
     */
    private static double tempToKelvin(int percent) {
        int min = 2500;
        int max = 9000;
        double pos = ((double) percent) / 1000.0;
        return calcPosition(min, max, pos);
    }

    /**
     * @param min 最小值
     * @param max 最大值
     * @param pos 百分比(0)-(1)
     * @return 某百分比极差的最小值向百分比移动后的点的位置
     */
    private static double calcPosition(int min, int max, double pos) {
        // Linear interpolation: pos 0 gives min, pos 1 gives max, and pos 0.2 over 2500..9000
        // gives 3800.
        return pos * (max-min) + min;
    }

    private static int[] kelvin2RGB(double temperature) {
        double[] rgb = new double[3];

        // The fitted curves work in hundreds of kelvin, so 5750 K becomes 57.5.
        temperature /= 100;

        // Red stays full up to 6600 K and falls along a log curve above it, clamped to 0..255.
        if (temperature <= 66) {
            rgb[0] = 255;
        } else {
            rgb[0] = temperature - 55;
            rgb[0] = 351.97690566805693 + 0.114206453784165 * rgb[0] - 40.25366309332127 * Math.log(rgb[0]);
            if (rgb[0] < 0) {
                rgb[0] = 0;
            }
            if (rgb[0] > 255) {
                rgb[0] = 255;
            }
        }

        // Green uses one rising curve at or below 66 and a different falling curve above it.
        if (temperature <= 66) {
            rgb[1] = temperature - 2;
            rgb[1] = -155.25485562709179 - 0.44596950469579133 * rgb[1] + 104.49216199393888 * Math.log(rgb[1]);
            if (rgb[1] < 0) {
                rgb[1] = 0;
            }
            if (rgb[1] > 255) {
                rgb[1] = 255;
            }
        } else {
            rgb[1] = temperature - 50;
            rgb[1] = 325.4494125711974 + 0.07943456536662342 * rgb[1] - 28.0852963507957 * Math.log(rgb[1]);
            if (rgb[1] < 0) {
                rgb[1] = 0;
            }
            if (rgb[1] > 255) {
                rgb[1] = 255;
            }
        }

        // Blue is full from 66 up and zero at 20 (2000 K) or below; in between it follows a log
        // curve, where 57.5 gives 47.5, and -254.77 + 0.827 * 47.5 + 115.68 * ln 47.5 is about
        // 231.
        if (temperature >= 66) {
            rgb[2] = 255;
        } else if (temperature <= 20) {
            rgb[2] = 0;
        } else {
            rgb[2] = temperature - 10;
            rgb[2] = -254.76935184120902 + 0.8274096064007395 * rgb[2] + 115.67994401066147 * Math.log(rgb[2]);
            if (rgb[2] < 0) {
                rgb[2] = 0;
            }
            if (rgb[2] > 255) {
                rgb[2] = 255;
            }
        }

        // Each channel is rounded to the nearest int, so 5750 K comes out as about (255, 240,
        // 231).
        return new int[]{(int) Math.round(rgb[0]), (int) Math.round(rgb[1]), (int) Math.round(rgb[2])};
    }

    /**
     * Reads a four-digit hue at offsets 6-9 and two-digit saturation and value at 10-11 and 12-13,
     * which is the layout hsvToRGBHSV writes after its six RGB digits. The results stay in raw hex
     * units, not 0..1. A null, too short or non-hex string is caught and gives null.
     */
    public static float[] rgbHSVToHSV(String rgbhsv) {
        float[] hsv = null;
        try {
            hsv = new float[3];
            hsv[0] = Integer.parseInt(rgbhsv.substring(6, 10), 16);
            hsv[1] = Integer.parseInt(rgbhsv.substring(10, 12), 16);
            hsv[2] = Integer.parseInt(rgbhsv.substring(12, 14), 16);
        } catch (Exception e) {
            e.printStackTrace();
            hsv = null;
        }
        return hsv;
    }

    /**
     *
     * @param hsv01  h[0,360),s[0,1],v[0,1]
     * @param hsv0255 h[0,360],s[0,255],v[0,255]
     */
    public static String hsvToRGBHSV(float[] hsv01 , int[] hsv0255) {
        // Changes the caller's array: value v becomes 0.9v + 0.1, so 0 becomes 0.1 and 1 stays
        // 1.0.
        hsv01[2] = (0.9f * hsv01[2] + 0.1f); //调整亮度
        String rgb = colorToHexRGB(Color.HSVToColor(hsv01));
        // The six RGB digits come first, then four hue digits and two each for saturation and
        // value; hsv0255 {120, 255, 128} appends 0078ff80.
        String hsv = numToHex4(hsv0255[0]) + numToHex2(hsv0255[1]) + numToHex2(hsv0255[2]);
        return rgb + hsv;
    }


    /**
     * hex string to Color
     *
     * @param colorString #ff0000 or ff0000
     * @return color
     */
    public static int hexStringToColor(String colorString) {
        // Null or empty input gives white; Color.parseColor throws IllegalArgumentException for
        // text it cannot parse.
        if (!TextUtils.isEmpty(colorString)) {
            if (colorString.startsWith("#")) {
                return Color.parseColor(colorString);//#ff0000
            } else {
                return Color.parseColor("#" + colorString);//ff0000
            }
        } else {
            return Color.WHITE;
        }

    }

    /**
     * @return rgb string
     */
    public static String hsvToHexArgb(float[] hsb) {
        // The value is lifted by vImprovePercent first, and the result is six RGB hex digits with
        // no alpha.
        return colorToHexRGB(HSVToColorWithBright(hsb));
    }

    public static String colorToHexRGB(int color) {
        String s = numToHex2(Color.red(color));
        String s1 = numToHex2(Color.green(color));
        String s2 = numToHex2(Color.blue(color));
        return s + s1 + s2;
    }

    public static String numToHex2(int value) {
        // Zero-padded lowercase hex of at least two digits: 10 gives 0a, but 300 gives 12c, which
        // is wider than the field.
        String str = String.format("%02x", value);
        return str;
    }

    public static String numToHex4(int value) {
        // Same as numToHex2 with four digits, so 120 gives 0078.
        String str = String.format("%04x", value);
        return str;
    }

    /**
     * hsv hex string to float[]
     */
    public static float[] stringToHSV(String hsv) {
        // Reads the three four-digit fields that hsvToString writes. Nothing is caught here, so a
        // string shorter than 12 chars or one with non-hex text throws.
        return new float[]{Integer.parseInt(hsv.substring(0, 4), 16), Integer.parseInt(hsv.substring(4, 8), 16), Integer.parseInt(hsv.substring(8, 12), 16)};
    }


    public static String hsvToString(int[] hsv) {
        return numToHex4(hsv[0]) + numToHex4(hsv[1]) + numToHex4(hsv[2]);
    }

    public static String hsvToString(float[] hsv) {
        // The int cast truncates fractions, so Android-style 0..1 saturation and value become 0;
        // {120.7, 1000, 500} gives 007803e801f4.
        return numToHex4((int) hsv[0]) + numToHex4((int) hsv[1]) + numToHex4((int) hsv[2]);
    }

    /**
     * 转换 h :0-360，s 0 - 1， v 提升到 0.2 - 1
     *
     * @param hsb {h:(0-360),s(0-1),b(0-1),}
     * @return color
     */
    public static int HSVToColorWithBright(float[] hsb) {
        float[] hsvColor = new float[3];
        hsvColor[0] = hsb[0];
        hsvColor[1] = hsb[1];
        // Hue and saturation pass through unchanged; only the value is lifted.
        hsvColor[2] = vImprovePercent(hsb[2]);
        return Color.HSVToColor(hsvColor);
    }

    /**
     * 百分比提升计算
     *
     * @param percent 百分比 0 -1
     */
    public static float vImprovePercent(float percent) {
        // Maps 0..1 onto 0.2..1: 0 gives 0.2, 0.5 gives 0.6, and 1 gives 1.0.
        return 0.8f * percent + 0.2f;
    }
}
