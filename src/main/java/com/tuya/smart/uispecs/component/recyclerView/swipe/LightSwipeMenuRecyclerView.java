/*
 * A RecyclerView that owns an ItemTouchHelper attached in its constructor. Dragging starts only
 * through startDrag, moves only up or down, and asks the item-move listener at each step whether
 * to accept the move; with no listener every move is refused.
 */
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveListener;

/**
 * A list whose rows are dragged up and down when started with {@link #startDrag}; each move is
 * reported to the item-move listener.
 */
public class LightSwipeMenuRecyclerView extends RecyclerView {
    private OnItemMoveListener mOnItemMoveListener;
    private final ItemTouchHelper mTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Drag flags up and down; swipe flags 0, so rows cannot be swiped away by a gesture.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder src, @NonNull ViewHolder target) {
            // False without a listener, so ItemTouchHelper treats the step as not moved.
            return mOnItemMoveListener != null && mOnItemMoveListener.onItemMove(src, target);
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            if (mOnItemMoveListener != null) mOnItemMoveListener.onItemDismiss(viewHolder);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press does not start a drag; callers start one themselves through startDrag.
            return false;
        }
    });

    public LightSwipeMenuRecyclerView(@NonNull Context context) {
        // Delegates with null attributes, so the helper is attached on this path too.
        this(context, null);
    }

    public LightSwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The field initializer has already built the helper before this runs, so it can be
        // attached here.
        mTouchHelper.attachToRecyclerView(this);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        mOnItemMoveListener = listener;
    }

    public void startDrag(ViewHolder viewHolder) {
        // Has an effect only for a view holder of this list while a touch is going on.
        mTouchHelper.startDrag(viewHolder);
    }
}
