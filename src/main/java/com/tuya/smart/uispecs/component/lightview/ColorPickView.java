/*
 * A circular colour picker view. It draws a wheel bitmap scaled to a square of side 2*bigCircle,
 * with a small ring marking the chosen point. Touch events move the ring, keeping it inside the
 * wheel, and turn the touch point into hue (its angle), saturation (its distance) and the stored
 * brightness. These go into one shared float array, and both listeners are told of the change.
 * setPoint and setPointX go the other way: they place the ring from given hue and saturation
 * values and refresh the same array without notifying anyone.
 */
package com.tuya.smart.uispecs.component.lightview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.MathUtil;

public class ColorPickView extends View {

    /**
     * Wheel radius in pixels (default 100). The view measures itself as a 2*bigCircle square, so
     * the wheel's centre is (bigCircle, bigCircle).
     */
    private int bigCircle;
    /**
     * Outer radius of the indicator ring (default 10). It also sets how far inside the wheel edge
     * the ring may go.
     */
    private int rudeRadius;
    private int rudeStrokeWidth = 5;
    private Bitmap bitmapBack;
    private Paint mPaint;
    private Paint mCenterPaint;
    private Context context;
    private OnColorChangedListener listener;
    private OnTouchPositionListener mPositionListener;
    private Point centerPoint;
    /**
     * Centre of the indicator ring. It is a separate Point from centerPoint, so
     * mRockPosition.set() never moves the wheel centre.
     */
    private Point mRockPosition;
    private double angel = 0;
    private int centerColor;
    private Paint mCenterInPaint;
    private int centerInColor;
    /**
     * Brightness placed in mHSB[2]. It stays 1 until setBright changes it.
     */
    private double linePercent = 1;
    /**
     * Saturation clamped to 0..1, taken from the distance to the centre.
     */
    private double radio = 1;
    private int cirCleBg;
    /**
     * The one array handed to the listener and returned by getHSB and setBright. Later touches
     * overwrite its contents in place.
     */
    private float[] mHSB = new float[3];
    /**
     * Truncated pixel distance of the last touched or set point from the centre. It is not clamped
     * to the wheel.
     */
    private int length;
    private int mPositionX = 0;
    private int mPositionY = 0;


    /**
     * Each constructor stores the context before init, because init reads the styled attributes
     * through it.
     */
    public ColorPickView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setOnTouchPositionListener(OnTouchPositionListener positionListener) {
        this.mPositionListener = positionListener;
    }

    private void init(AttributeSet attrs) {
        // The TypedArray is recycled in finally so it is released even if reading an attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorPickView);
        try {
            bigCircle = a.getDimensionPixelOffset(R.styleable.ColorPickView_circle_radius, 100);
            rudeRadius = a.getDimensionPixelOffset(R.styleable.ColorPickView_center_radius, 10);
            this.centerColor = a.getColor(R.styleable.ColorPickView_center_color, -1);
            this.cirCleBg = a.getResourceId(R.styleable.ColorPickView_circle_bg, -1);
        } finally {
            a.recycle();
        }
        // -1 is the fallback for a missing circle_bg attribute, so in that case the bundled wheel
        // drawable is used.
        if (cirCleBg != -1) {
            this.bitmapBack = BitmapFactory.decodeResource(getResources(), cirCleBg);
        } else {
            this.bitmapBack = BitmapFactory.decodeResource(getResources(), R.drawable.scene_lighting_color_circle_bg);
        }
        // Scaling to the 2*bigCircle square lets onDraw place the bitmap at 0,0 so it fills the
        // measured view.
        this.bitmapBack = Bitmap.createScaledBitmap(bitmapBack, 2 * bigCircle, 2 * bigCircle, false);
        centerPoint = new Point(bigCircle, bigCircle);
        mRockPosition = new Point(centerPoint);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mCenterPaint = new Paint();
        mCenterPaint.setColor(centerColor);
        mCenterPaint.setStrokeWidth(rudeStrokeWidth);
        mCenterPaint.setStyle(Paint.Style.STROKE);
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setShadowLayer(12.0f, 0.0F, 2.0f, 0x4C000000);
        mCenterInPaint = new Paint();
        mCenterInPaint.setColor(centerInColor);
        // The fill paint's stroke width plays no part, since mCenterInPaint draws with FILL style.
        mCenterInPaint.setStrokeWidth(rudeRadius + 10);
        mCenterInPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rotates the bitmap about its origin. Bitmap.createBitmap may hand back the same instance, so
     * origin is recycled only when a new bitmap was made. Callers must use the returned bitmap
     * afterwards, not origin.
     */
    private Bitmap rotateBitmap(Bitmap origin, float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    /**
     * Moves the ring back to the centre and redraws. mHSB, length and the listeners are left
     * untouched.
     */
    public void reset() {
        centerPoint = new Point(bigCircle, bigCircle);
        mRockPosition = new Point(centerPoint);
        invalidate();
    }

    /**
     * Only changes the fill paint. With no invalidate here, the new colour shows at the next
     * redraw.
     */
    public void setCenterColor(int centerColor) {
        mCenterInPaint.setColor(centerColor);
    }

    /* Distance of the last point from the center relative to the radius, capped at 1 */
    public float getLengthPercent() {
        return Math.min(1.0F * length / bigCircle, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The wheel is drawn first, then the ring's outline with its shadow, then the fill radius
        // rudeRadius - rudeStrokeWidth inside it.
        canvas.drawBitmap(this.bitmapBack, 0, 0, mPaint);
        canvas.drawCircle(mRockPosition.x, mRockPosition.y, rudeRadius, mCenterPaint);
        canvas.drawCircle(mRockPosition.x, mRockPosition.y, rudeRadius - rudeStrokeWidth, mCenterInPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops a parent, such as a scroll container, from intercepting the drag while the user
        // picks a colour.
        this.getParent().requestDisallowInterceptTouchEvent(true);

        boolean isTouchOrUp = false;
        switch (event.getAction()) {

            // DOWN and UP set isTouchOrUp and then fall through into the MOVE handling. Any other
            // action skips the update but still re-sends the current values to both listeners.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                isTouchOrUp = true;
            case MotionEvent.ACTION_MOVE:

                length = getLength(event.getX(), event.getY(), centerPoint.x, centerPoint.y);

                // Keep the indicator inside the circle
                if (length <= bigCircle - rudeRadius) {
                    mRockPosition.set((int) event.getX(), (int) event.getY());
                } else {
                    // Example with bigCircle 100 and rudeRadius 10: a touch 95px out is beyond 90,
                    // so the ring is put 85px from the centre in the direction of the touch.
                    mRockPosition = getBorderPoint(centerPoint, new Point((int) event.getX(), (int) event.getY()), bigCircle - rudeRadius - 5);
                }
                double xc = centerPoint.x;
                double yc = centerPoint.y;
                double xt = event.getX();
                double yt = event.getY();

                angel = MathUtil.angel(xt - xc, yt - yc);

                double x = Math.abs(xc - xt);
                double y = yc - yt;
                // Distance divided by half the radius, so saturation reaches 1 at bigCircle/2.
                // With bigCircle 100, a touch 30px away gives 0.6, and 60px or more gives 1. The
                // raw touch is used, not the clamped ring position.
                radio = Math.pow(x * x + y * y, 0.5) / bigCircle * 2;
                if (radio <= 0) {
                    radio = 0;
                }
                if (radio >= 1) {
                    radio = 1;
                }

                this.mPositionX = (int) xt;
                this.mPositionY = (int) yt;
                break;
            default:
                break;
        }
        double hue = angel, sat = radio, dim = linePercent;
        mHSB[0] = (float) hue;
        mHSB[1] = (float) sat;
        mHSB[2] = (float) dim;
        // length is the unclamped touch distance, so the listener's value is capped at 1 here.
        double lengthPercent = 1.0 * length / bigCircle;
        if (listener != null) {
            listener.onColorChange(mHSB, isTouchOrUp, Math.min(lengthPercent, 1));
        }

        float positionRatio = 0.0f;

        // Horizontal position mapped to 0..1, ignoring a 56px margin on each side
        if (mPositionX <= 56) {
            positionRatio = 0.0f;
        } else if (mPositionX <= 2 * this.bigCircle - 56) {
            positionRatio = (1.0F * (mPositionX - 56)) / (2.0F * ((float) this.bigCircle - 56));
        } else {
            positionRatio = 1.0f;
        }

        if (mPositionListener != null) {
            mPositionListener.onTouchXPosition(positionRatio, isTouchOrUp);
        }

        invalidate();
        // Returning true takes the whole gesture, so MOVE and UP events keep arriving.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(2 * bigCircle, 2 * bigCircle);
    }

    /**
     * Euclidean distance truncated to an int. For example, (3,4) to (0,0) gives 5.
     */
    public static int getLength(float x1, float y1, float x2, float y2) {
        return (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Point at the given radius from the center, in the direction of the given point.
     */
    public static Point getBorderPoint(Point center, Point point, int radius) {
        float radian = getRadian(center, point);
        // Uses screen coordinates, where y grows downward. Both offsets are truncated toward zero.
        return new Point(center.x + (int) (radius * Math.cos(radian)), center.y + (int) (radius * Math.sin(radian)));
    }

    /**
     * Angle in radians of the line from the center to the given point.
     */
    public static float getRadian(Point center, Point point) {
        float lenA = point.x - center.x;
        float lenB = point.y - center.y;
        float lenC = (float) Math.sqrt(lenA * lenA + lenB * lenB);
        // acos gives 0..π. The sign is then flipped for points above the centre, giving -π..π in
        // y-down coordinates.
        float ang = (float) Math.acos(lenA / lenC);
        float radian = (point.y < center.y ? -1 : 1) * ang;
        return radian;
    }

    /**
     * Takes hue in degrees in hsv[0] and saturation in hsv[1]. x1 ends up holding the y coordinate
     * and y0 the x coordinate, and they are swapped back below.
     */
    public void setPoint(float[] hsv) {
        float ang = hsv[0];
        // The radius from the center is hsv[1] times half of bigCircle, matching the touch mapping,
        // so a saturation of 1 reaches half the radius.
        float y0 = hsv[1] * bigCircle / 2;
        float x1 = 0, y1 = 0;
        // All four branches give the same point, x = cx - r·cos(hue) and y = cy + r·sin(hue): hue
        // 0 is left of the centre, 90 below, 180 right, 270 above. Example with bigCircle 100 and
        // hsv {90, 0.5}: r = 25, so the point is (100, 125).
        if (0 <= ang && ang <= 90) {
            x1 = (float) (centerPoint.y + y0 * Math.sin((Math.PI * ang) / 180));
            y0 = (float) (centerPoint.x + y0 * -1 * Math.cos((Math.PI * ang) / 180));
        } else if (ang > 90 && ang <= 180) {
            ang = ang - 90;
            x1 = (float) (centerPoint.y + y0 * Math.cos((Math.PI * ang) / 180));
            y0 = (float) (centerPoint.x + y0 * Math.sin((Math.PI * ang) / 180));
        } else if (ang > 180 && ang <= 270) {
            ang = ang - 180;
            x1 = (float) (centerPoint.y + y0 * -1 * Math.sin((Math.PI * ang) / 180));
            y0 = (float) (centerPoint.x + y0 * Math.cos((Math.PI * ang) / 180));
        } else {
            ang = ang - 270;
            x1 = (float) (centerPoint.y + y0 * -1 * Math.cos((Math.PI * ang) / 180));
            y0 = (float) (centerPoint.x + y0 * -1 * Math.sin((Math.PI * ang) / 180));
        }
        float x = y0;
        float y = x1;

        length = getLength(x, y, centerPoint.x, centerPoint.y);

        // Keep the indicator inside the circle
        if (length <= bigCircle - rudeRadius) {
            mRockPosition.set((int) x, (int) y);
        } else {
            mRockPosition = getBorderPoint(centerPoint, new Point((int) x, (int) y), bigCircle - rudeRadius - 5);
        }

        // Hue and saturation are recomputed from the placed point, so mHSB holds what a touch at
        // that spot would give.
        angel = MathUtil.angel(x - centerPoint.x, y - centerPoint.y);

        double xAbs = Math.abs(centerPoint.x - x);
        double yAbs = centerPoint.y - y;
        radio = Math.pow(xAbs * xAbs + yAbs * yAbs, 0.5) / bigCircle * 2;

        if (radio <= 0) {
            radio = 0;
        }
        if (radio >= 1) {
            radio = 1;
        }
        double hue = angel, sat = radio, dim = linePercent;
        mHSB[0] = (float) hue;
        mHSB[1] = (float) sat;
        mHSB[2] = (float) dim;

        invalidate();
    }

    /**
     * Puts the ring on the horizontal centre line at a distance of hsv[1]*(bigCircle - 56), the
     * same margin as the touch position ratio. The computed y feeds only the angle and saturation.
     */
    public void setPointX(float[] hsv) {
        float ang = hsv[0];
        float x1 = hsv[1] * (bigCircle - 56);
        float x = 0f, y = 0f;
        if (0 <= ang && ang <= 90) {
            y = (float) (centerPoint.y + Math.sin(Math.PI * ang / 180) * x1);
            x = (float) (centerPoint.x + -1 * x1);
        } else if (ang > 90 && ang <= 180) {
            x = centerPoint.x + x1;
            y = centerPoint.y;
        } else if (ang > 180 && ang <= 270) {
            ang = ang - 180;
            x = (float) (centerPoint.x + x1 * Math.cos(Math.PI * ang / 180));
            y = (float) (centerPoint.y + x1 * -Math.sin(Math.PI * ang / 180));
        } else {
            ang = ang - 270;
            y = (float) (centerPoint.y + x1 * -Math.cos(Math.PI * ang / 180));
            x = (float) (centerPoint.x + x1 * -Math.sin(Math.PI * ang / 180));
        }

        length = getLength(x, y, centerPoint.x, centerPoint.y);

        // Indicator stays on the horizontal center line
        if (length <= bigCircle - rudeRadius) {
            mRockPosition.set((int) x, centerPoint.y);
        } else {
            mRockPosition = getBorderPoint(centerPoint, new Point((int) x, centerPoint.y), bigCircle - rudeRadius - 5);
        }

        angel = MathUtil.angel(x - (float) centerPoint.x, y - (float) centerPoint.y);

        double xAbs = Math.abs(centerPoint.x - x);
        double yAbs = centerPoint.y - y;
        // Unlike setPoint and the touch path, this divides by the full radius. Example with
        // bigCircle 100, hsv {120, 0.5}: x1 = 22, the point is (122, 100), and radio = 0.22.
        radio = Math.pow(xAbs * xAbs + yAbs * yAbs, 0.5) / bigCircle;
        if (radio <= 0) {
            radio = 0;
        }
        if (radio >= 1) {
            radio = 1;
        }
        double hue = angel, sat = radio, dim = linePercent;
        mHSB[0] = (float) hue;
        mHSB[1] = (float) sat;
        mHSB[2] = (float) dim;
        invalidate();
    }

    /**
     * Sets the brightness used by later touches and set calls, and returns the shared mHSB array.
     * It does not redraw or notify.
     */
    public float[] setBright(float bright) {
        linePercent = bright;
        mHSB[2] = (float) linePercent;
        return mHSB;
    }

    /**
     * Returns the internal array itself, so its contents change with later touches and set calls.
     */
    public float[] getHSB() {
        return mHSB;
    }

    public interface OnColorChangedListener {
        /**
         * hsv is the view's own mHSB array. isTouchUp is true on both DOWN and UP, and
         * lengthPercent lies in 0..1.
         */
        void onColorChange(float[] hsv, boolean isTouchUp, double lengthPercent);
    }

    public interface OnTouchPositionListener {
        /**
         * xPosition is the horizontal ratio, 0..1, after the 56px margins.
         */
        void onTouchXPosition(float xPosition, boolean isTouchUp);
    }

}
