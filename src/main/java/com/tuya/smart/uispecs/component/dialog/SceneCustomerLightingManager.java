/*
 * Drives a brightness content panel made of four stacked lighting icons and a percentage label.
 * showView plays an entrance in which all four icons grow from small to target sizes and the label
 * slides down while fading in, each over 400ms. A runnable posted for the same delay then plays a
 * short spring scale on the card. updataPercent sets each icon's opacity according to the quarter
 * the percentage falls in and writes the label. Views are looked up once in the constructor, and
 * both public methods depend on that lookup.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.SpringScaleInterpolator;

public class SceneCustomerLightingManager extends IContentManager {

    private CardView cvLighting;
    private TextView tvBrightPercent;
    private ImageView iconLighting1;
    private ImageView iconLighting2;
    private ImageView iconLighting3;
    private ImageView iconLighting4;

    /**
     * Durations in milliseconds; the card's scale starts only after the 400ms size and position
     * animations.
     */
    private int ANIMATION_DURATION = 400;
    private int SPRING_ANIMATION_DURATION = 100;

    /**
     * All sizes and margins are in dp and are converted with dpToPx when showView runs.
     */
    private int lighting1HeightFrom = 40;             // 初始的高
    private int lighting1HeightTo = 330;              // 目标的高

    private int lighting2HeightFrom = 30;             // 初始的高
    private int lighting2HeightTo = 213;              // 目标的高

    private int lighting3HeightFrom = 22;             // 初始的高
    private int lighting3HeightTo = 117;              // 目标的高

    private int lighting4HeightFrom = 15;             // 初始的高
    private int lighting4HeightTo = 46;               // 目标的高

    private int tvBrightPercentMarginFrom = 0;        // 初始的距顶部margin
    private int tvBrightPercentMarginTo = 18;         // 目标的距顶部margin

    public SceneCustomerLightingManager(Context context) {
        super(context, R.layout.scene_lighting_regulation_left_layout, null);
        initView();
    }

    public void updataPercent(int percent) {
        updateProgressView(percent);
    }

    /**
     * For example, at density 3 the first icon grows from 120px to 990px square.
     */
    public void showView() {

        animateSiza(iconLighting1, dpToPx(lighting1HeightFrom), dpToPx(lighting1HeightTo), ANIMATION_DURATION);
        animateSiza(iconLighting2, dpToPx(lighting2HeightFrom), dpToPx(lighting2HeightTo), ANIMATION_DURATION);
        animateSiza(iconLighting3, dpToPx(lighting3HeightFrom), dpToPx(lighting3HeightTo), ANIMATION_DURATION);
        animateSiza(iconLighting4, dpToPx(lighting4HeightFrom), dpToPx(lighting4HeightTo), ANIMATION_DURATION);
        animateLocation(tvBrightPercent, dpToPx(tvBrightPercentMarginFrom), dpToPx(tvBrightPercentMarginTo), ANIMATION_DURATION);
        // Posting on the card with the same delay as the other animations starts the bounce about
        // when they finish.
        cvLighting.postDelayed(new Runnable() {
            @Override
            public void run() {
                onScaleAnimation();
            }
        }, ANIMATION_DURATION);

    }

    private void initView() {
        cvLighting = mContentView.findViewById(R.id.cv_lighting);
        tvBrightPercent = mContentView.findViewById(R.id.tv_bright_percent);
        iconLighting1 = mContentView.findViewById(R.id.icon_lighting1);
        iconLighting2 = mContentView.findViewById(R.id.icon_lighting2);
        iconLighting3 = mContentView.findViewById(R.id.icon_lighting3);
        iconLighting4 = mContentView.findViewById(R.id.icon_lighting4);
    }

    /**
     * Scales the card from 95% to full size on both axes together over 100ms; the spring
     * interpolator with factor 0.4 gives the bounce.
     */
    private void onScaleAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cvLighting, "scaleX", 0.95f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cvLighting, "scaleY", 0.95f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(SPRING_ANIMATION_DURATION);
        animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * One icon follows the value within its quarter while the others hold fixed levels. For
     * example, 80 gives the first icon (80-75+5)/100 = 0.10, 60 gives the second 0.15, 30 gives
     * the third 0.10, and 10 gives the fourth (10+55)/100 = 0.65. At 100 the first icon reaches
     * 0.30, and at 0 the fourth is 0.55.
     */
    private void updateProgressView(int percent) {
        if (percent - 75 >= 0) {
            iconLighting1.setAlpha((float) (percent - 75 + 5) / 100);
            iconLighting2.setAlpha(0.3f);
            iconLighting3.setAlpha(0.3f);
            iconLighting4.setAlpha(0.8f);
        } else if (percent - 50 >= 0) {
            iconLighting1.setAlpha(0.05f);
            iconLighting2.setAlpha((float) (percent - 50 + 5) / 100);
            iconLighting3.setAlpha(0.3f);
            iconLighting4.setAlpha(0.8f);
        } else if (percent - 25 >= 0) {
            iconLighting1.setAlpha(0.05f);
            iconLighting2.setAlpha(0.05f);
            iconLighting3.setAlpha((float) (percent - 25 + 5) / 100);
            iconLighting4.setAlpha(0.8f);
        } else {
            iconLighting1.setAlpha(0.05f);
            iconLighting2.setAlpha(0.05f);
            iconLighting3.setAlpha(0.05f);
            iconLighting4.setAlpha((float) (percent + 55) / 100);
        }
        tvBrightPercent.setText(percent + "%");
    }

    /**
     * Sets width and height to the same animated value, so the icon stays square as it grows.
     * Changing the params does not re-measure the view by itself, so a layout is requested on
     * every frame.
     */
    private void animateSiza(final View view, int from, final int to, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = animatedValue;
                layoutParams.width = animatedValue;
                view.requestLayout();
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Moves the view by animating its top margin and fades it in with alpha value/to, going from 0
     * at the start to 1 at the end. The only caller passes dpToPx(18), so the divisor is non-zero,
     * and the cast requires a ConstraintLayout parent.
     */
    private void animateLocation(final View view, int from, final int to, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, animatedValue, 0, 0);
                view.setAlpha((float) animatedValue / to);
                view.requestLayout();
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Rounds density times dp; for example, 18dp at density 2.75 is 49.5, which rounds to 50px.
     */
    int dpToPx(int dp) {
        return Math.round(mContentView.getResources().getDisplayMetrics().density * dp);
    }
}
