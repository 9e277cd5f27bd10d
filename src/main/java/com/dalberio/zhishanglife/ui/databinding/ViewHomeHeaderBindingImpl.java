/*
 * Fills ViewHomeHeaderBinding from one walk of an inflated tree whose root is a ConstraintLayout.
 * sViewsWithIds gives each of 28 ids a slot from 1 to 28, and mapBindings fills an array of 29
 * with the root at slot 0. The private constructor reorders those slots into the parent's
 * name-ordered parameters. The only binding state is mDirtyFlags: it is set to 0x1 at
 * construction, cleared by executeBindings and read by hasPendingBindings, all under the object's
 * monitor, with no variables or observed fields to change it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class ViewHomeHeaderBindingImpl extends ViewHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, starting at 1. The private constructor must use the
        // same numbers, so renumbering one entry means updating its cast below.
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.Login, 3);
        sViewsWithIds.put(R.id.HomeAdd, 4);
        sViewsWithIds.put(R.id.HomeBanner, 5);
        sViewsWithIds.put(R.id.FenGe1, 6);
        sViewsWithIds.put(R.id.appCompatTextView5, 7);
        sViewsWithIds.put(R.id.JinDuChaXun, 8);
        sViewsWithIds.put(R.id.ZaiXianKeFu, 9);
        sViewsWithIds.put(R.id.FuWuPingJia, 10);
        sViewsWithIds.put(R.id.ChangJianWenTi, 11);
        sViewsWithIds.put(R.id.ShouFeiBiaoZhun, 12);
        sViewsWithIds.put(R.id.FenGe2, 13);
        sViewsWithIds.put(R.id.appCompatTextView6, 14);
        sViewsWithIds.put(R.id.MoreNews, 15);
        sViewsWithIds.put(R.id.ImageXinWen1, 16);
        sViewsWithIds.put(R.id.TextXinWen1, 17);
        sViewsWithIds.put(R.id.ZheZhao1, 18);
        sViewsWithIds.put(R.id.PlayBtn1, 19);
        sViewsWithIds.put(R.id.ImageXinWen2, 20);
        sViewsWithIds.put(R.id.TextXinWen2, 21);
        sViewsWithIds.put(R.id.NoNew, 22);
        sViewsWithIds.put(R.id.ZheZhao2, 23);
        sViewsWithIds.put(R.id.PlayBtn2, 24);
        sViewsWithIds.put(R.id.MineGroup1, 25);
        sViewsWithIds.put(R.id.MineGroup2, 26);
        sViewsWithIds.put(R.id.MineGroup3, 27);
        sViewsWithIds.put(R.id.MineGroup4, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 for the root plus the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ViewHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by number. For instance, the first argument, ChangJianWenTi,
        // comes from slot 11, matching R.id.ChangJianWenTi in the map above, while the last two
        // take the guidelines from slots 1 and 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.youth.banner.Banner) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once it is mapped, leaving the view's plain tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's own key, which lets
        // DataBindingUtil.getBinding find it later.
        setRootTag(root);
        // Called after the field initializer has set mDirtyFlags to all ones, so the flags end as
        // 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This binding holds no variables, so nothing is stored and true comes back for any id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view here; running the bindings only clears the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
