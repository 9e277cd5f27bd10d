/*
 * LightSwipeMenuRecyclerView calls onItemMove at each step of a drag; returning false refuses that
 * step.
 */
package com.tuya.smart.uispecs.component.recyclerView.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a dragged row passes another (return true to accept the move) or is swiped away.
 */
public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder src);
}
