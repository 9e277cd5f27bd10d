package com.tuya.smart.uispecs.component.util;

/**
 * Geometry of the colour wheel.
 */
public class MathUtil {

    /**
     * The angle of the vector (dx, dy) in screen coordinates (y down), in degrees 0..360,
     * counter-clockwise from the positive x axis.
     */
    public static double angel(double dx, double dy) {
        // Negating dy turns screen y-down into y-up: dx 0, dy -10, pointing up on screen, gives
        // atan2(10, 0) = 90 degrees.
        double degrees = Math.toDegrees(Math.atan2(-dy, dx));
        // atan2 spans -180 to 180; dx 0, dy 10 gives -90, returned as 270.
        return degrees < 0 ? degrees + 360 : degrees;
    }
}
