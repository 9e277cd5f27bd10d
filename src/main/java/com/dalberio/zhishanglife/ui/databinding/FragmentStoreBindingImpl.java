/*
 * Builds the fragment_store binding by walking the inflated tree once. The root LinearLayout lands
 * at index 0 and the twelve id views at the indexes listed in sViewsWithIds. With no variables and
 * no observed fields, the dirty-flag cycle has a single invalidate bit, and executeBindings only
 * clears it. Rebinding therefore leaves every view as the caller set it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_store.
 */
public class FragmentStoreBindingImpl extends FragmentStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 must line up with the
        // casts in the private constructor. Adding a view means changing this table, the slot
        // count given to mapBindings and the cast list together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DPBusinessTime, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DPDistance, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DPIcon, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DPLocation, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DPName, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.JsRating, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.LinearCall, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.LinearMap, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.RatingText, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.RefreshLayoutA, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TopBackGround, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root plus the twelve views keyed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root, now that the binding holds it directly.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else is tracked; it replaces the all-ones
                // initial value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and stores nothing, because the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a rebind only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
