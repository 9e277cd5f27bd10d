/*
 * Builds the view_life_header binding. One mapBindings pass over the layout yields an array with
 * the ConstraintLayout root in slot 0 and sixteen id-tagged views in slots 1 to 16, which the
 * private constructor casts and passes to the superclass. No variables or observable fields exist,
 * so later binding only clears a dirty flag that the constructor sets.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_life_header.
 */
public class ViewLifeHeaderBindingImpl extends ViewLifeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the same sorted order as the superclass constructor parameters,
        // which lets the constructor read bindings[1] to bindings[16] straight down. Adding a view
        // means inserting its slot and renumbering the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AiQiYiHuiYuan, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.CheckMore, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.CityName, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.HuaFeiChongZhi, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.LifeBanner, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.MeiShiTeSe, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.QiCheFuWu, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Search, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TengXunHuiYuan, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewA, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewB, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewC, 12);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewD, 13);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.WelCome, 14);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XiuXianYuLe, 15);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XuNiDingDan, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLifeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 mapped ids; mapBindings returns an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewLifeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout: slot 5 (LifeBanner) is read as a
        // Banner and slot 8 (Search) as a BLTextView. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it. setRootTag then records this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has nothing to bind separately; this
                // replaces the all-ones initial value.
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
            // The arguments are ignored and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here. hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
