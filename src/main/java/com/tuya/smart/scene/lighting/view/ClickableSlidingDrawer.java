/*
 * Moves itself with translationY rather than with layout changes, so its measured height stays
 * fixed and the closed position is worked out from it. The open flag flips at the start of
 * switchDrawer, so isOpen reports the target state while the animation runs. The listener's stages
 * are fired at the start and end of each direction.
 */
package com.tuya.smart.scene.lighting.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A drawer that slides up from the bottom of its parent and back down when switched (its handle or
 * buttons call {@link #switchDrawer()}). Closed, only the closed-position height stays in view; with
 * 0 the drawer is hidden. The listener hears each stage: opening starts (partly open), open,
 * closing starts, closed.
 */
public class ClickableSlidingDrawer extends LinearLayout {
    /**
     * Milliseconds for each slide.
     */
    private static final long DURATION = 250;

    private OnStatusChangeListener onStatusChangeListener;
    private int closedPositionHeight;
    private boolean open;

    public interface OnStatusChangeListener {
        void onOpen();

        void onClosing();

        void onClosed();

        void onOpenPartly();
    }

    public ClickableSlidingDrawer(Context context) {
        this(context, null);
    }

    public ClickableSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    public void setClosedPostionHeight(int height) {
        closedPositionHeight = height;
        // While the drawer is open, the new height only takes effect at the next close.
        if (!open) {
            showClosed();
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void switchDrawer() {
        // Clearing the listener before cancelling keeps a cancelled slide's end handler from
        // firing its stage callbacks or re-applying the closed position in the middle of a switch.
        animate().setListener(null);
        animate().cancel();
        open = !open;
        if (open) {
            // Made visible first, since a closed drawer with height 0 is invisible.
            setVisibility(VISIBLE);
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onOpenPartly();
            }
            animate().translationY(0).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each end handler detaches itself so that later animations on the same
                    // animator do not repeat it.
                    animate().setListener(null);
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onOpen();
                    }
                }
            });
        } else {
            if (onStatusChangeListener != null) {
                onStatusChangeListener.onClosing();
            }
            animate().translationY(closedTranslation()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animate().setListener(null);
                    showClosed();
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onClosed();
                    }
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new height moves the closed position, so a closed drawer is placed again at once.
        if (!open) {
            showClosed();
        }
    }

    private float closedTranslation() {
        // Example: a height of 600 and a closed height of 120 give 480, leaving 120 in view. A
        // closed height at or above the full height gives 0.
        return Math.max(0, getHeight() - closedPositionHeight);
    }

    private void showClosed() {
        setTranslationY(closedTranslation());
        // INVISIBLE rather than GONE, so the drawer keeps its size and the closed position can
        // still be worked out.
        setVisibility(closedPositionHeight > 0 ? VISIBLE : INVISIBLE);
    }
}
