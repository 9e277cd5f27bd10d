/*
 * Drives a pull-to-refresh header for the swipe-to-load layout, using one Lottie animation view
 * and one status text. The layout calls onPrepare when a pull starts, onMove as the offset
 * changes, onRelease and onRefresh while loading, and onComplete at the end. Each call either
 * swaps the animation file or changes which part of it plays. mStatus links onPrepare to
 * onComplete so the done animation plays once per pull, and a composition-loaded listener recolors
 * the stroke of one matching layer with the primary button color.
 */
package com.tuya.smart.uispecs.component.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.tuya.smart.uispecs.R;
import com.tuya.smart.uispecs.component.swipetoloadlayout.SwipeRefreshHeaderLayout;

/**
 * 刷新Header
 */
public class LightRefreshHeadLayout extends SwipeRefreshHeaderLayout {

    public static final String TAG = "UISPECS_CUSTOM_REFRESH";

    /**
     * Values for mStatus; mStatus starts at 0, which equals STATUS_INIT, and only START and
     * CONMPLETE are assigned later.
     */
    private static final int STATUS_INIT = 0;
    private static final int STATUS_START = 1;
    private static final int STATUS_CONMPLETE = 2;

    private LottieAnimationView ivRefresh;
    private TextView tvRefresh;
    /**
     * Pull distance in pixels at which the pull animation has fully played; it is read from a
     * dimension in init, which every constructor calls.
     */
    private int mHeaderHeight;
    private int mStatus = 0;

    private static final String ANI_CHRISTMAS_PULL = "light_ani_refresh_pull.json";
    private static final String ANI_CHRISTMAS_DONE = "light_ani_refresh_done.json";
    private static final String ANI_CHRISTMAS_REFRESH = "light_ani_refresh_refresh.json";

    public LightRefreshHeadLayout(Context context) {
        super(context);
        init();
    }

    public LightRefreshHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightRefreshHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHeaderHeight = getResources().getDimensionPixelOffset(R.dimen.uispecs_refresh_pull_offset);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up here and not in the constructors because child views exist only
        // after inflation; the refresh callbacks assume both views are non-null.
        ivRefresh = (LottieAnimationView) findViewById(R.id.iv_load);
        tvRefresh = findViewById(R.id.tvRefresh);
        ivRefresh.setAnimation(ANI_CHRISTMAS_PULL);
        ivRefresh.loop(true);

        // Resolved once and captured by the callback, so the override color stays the same for the
        // life of the view.
        int color = ContextCompat.getColor(getContext(), R.color.primary_button_bg_color);
        ivRefresh.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // The "**" glob resolves every key path in the composition; only paths matching
                // the named layer at depth 2 get the stroke color override.
                java.util.List<KeyPath> keyPaths = ivRefresh.resolveKeyPath(new KeyPath("**"));
                for (KeyPath path : keyPaths) {
                    if (path.matches("Tuya Theme Stroke 1", 2)) {
                        ivRefresh.addValueCallback(path, LottieProperty.STROKE_COLOR, new SimpleLottieValueCallback<Integer>() {
                            @Override
                            public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                                return color;
                            }
                        });
                    }
                }
            }
        });

    }

    private void startAni(String ani, boolean loop) {
        // Cancels first so a running loop stops before the file is swapped, then loads ani and
        // plays it with the given loop flag.
        ivRefresh.cancelAnimation();
        ivRefresh.setAnimation(ani);
        ivRefresh.loop(loop);
        ivRefresh.playAnimation();
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Only moves during an active pull are handled; once the layout reports completion, the
        // header stays as onComplete left it.
        if (!isComplete) {
            if (y >= mHeaderHeight) {
                tvRefresh.setText(R.string.ty_home_tip_refresh_start);
                // Past the threshold the full animation range is opened and no new playback is
                // started.
                ivRefresh.setMinAndMaxProgress(0f, 1f);
            } else if (y < mHeaderHeight) {
                tvRefresh.setText(R.string.ty_home_tip_refreshing);
                // Scrubs the pull animation along with the finger using a window one pixel wide.
                // For example, with mHeaderHeight 100 and y 40 the window spans 0.39 to 0.40, and
                // resumeAnimation plays just that slice.
                ivRefresh.setMinAndMaxProgress(((float) (y - 1) / mHeaderHeight), ((float) y / mHeaderHeight));
                ivRefresh.resumeAnimation();
            }
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPrepare() {
        // Loads the pull animation without looping so onMove can scrub it, and arms onComplete by
        // setting START.
        startAni(ANI_CHRISTMAS_PULL, false);
        mStatus = STATUS_START;
    }

    @Override
    public void onRefresh() {
        tvRefresh.setText(R.string.ty_home_tip_refreshing);
    }

    @Override
    public void onRelease() {
        // Switches to the looping refresh animation for the whole loading phase.
        startAni(ANI_CHRISTMAS_REFRESH, true);
    }

    @Override
    public void onComplete() {
        // Only the first onComplete after onPrepare shows the done text and animation; the status
        // change turns later calls into no-ops until the next pull.
        if (mStatus == STATUS_START) {
            tvRefresh.setText(R.string.ty_home_tip_refresh_over);
            startAni(ANI_CHRISTMAS_DONE, false);
            mStatus = STATUS_CONMPLETE;
        }
    }

}
