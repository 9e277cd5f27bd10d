/*
 * Binds the fragment_shopping_car layout, which has no variables or expressions, so its only work
 * is finding the views once and keeping the dirty-flag bookkeeping the base class expects. The
 * constructor walks the view tree into a slot array, hands the slots to the superclass as typed
 * views, tags the root with this binding and calls invalidateAll. Each later executeBindings only
 * clears the flag, because nothing is written to the views.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_shopping_car.
 */
public class FragmentShoppingCarBindingImpl extends FragmentShoppingCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 11 and the array needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutB, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.HeJi, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.JieSuan, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Money, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.QuanXuan, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhiFuBaoZF, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline1, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline2, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.textView41, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be one more than the highest slot in sViewsWithIds, which is 11 for
        // textView41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave its id; for example, Recyc comes from
        // bindings[7] and JieSuan from bindings[4]. The argument order follows the superclass
        // constructor, not the slot numbers. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.noober.background.view.BLButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single flag meaning everything must be rebound, replacing
                // the all-ones starting value; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags happens under the instance lock, so a long value
            // is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and stores nothing, since the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; once they are zero, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
