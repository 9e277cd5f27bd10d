/*
 * Builds the add-location binding by pulling 21 id-bearing views and the ConstraintLayout root out
 * of the inflated tree in a single mapBindings pass and passing them to
 * FragmentAddLocationBinding. The layout has no bound expressions, so the only state is
 * mDirtyFlags. The constructor sets it to 1 through invalidateAll and requests a rebind,
 * hasPendingBindings reports it while it is nonzero, and executeBindings clears it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

public class FragmentAddLocationBindingImpl extends FragmentAddLocationBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root. For example, R.id.btn is stored at 21, which is why btn is
        // taken from bindings[21] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.tv_linkman, 3);
        sViewsWithIds.put(R.id.ed_linkman, 4);
        sViewsWithIds.put(R.id.radioGroupId, 5);
        sViewsWithIds.put(R.id.rb_nan, 6);
        sViewsWithIds.put(R.id.rb_nv, 7);
        sViewsWithIds.put(R.id.fenge1, 8);
        sViewsWithIds.put(R.id.tv_photonumber, 9);
        sViewsWithIds.put(R.id.ed_photonumber, 10);
        sViewsWithIds.put(R.id.fenge2, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.ed_location, 13);
        sViewsWithIds.put(R.id.appCompatImageView3, 14);
        sViewsWithIds.put(R.id.fenge3, 15);
        sViewsWithIds.put(R.id.tv_menpaihao, 16);
        sViewsWithIds.put(R.id.ed_menpaihao, 17);
        sViewsWithIds.put(R.id.fenge4, 18);
        sViewsWithIds.put(R.id.tv_morendizhi, 19);
        sViewsWithIds.put(R.id.switch1, 20);
        sViewsWithIds.put(R.id.btn, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids. It must stay above the largest slot number, because
        // mapBindings writes each view at its slot index in an array of this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the id's slot holding a view of that class; if a view in the layout
        // changes type, the cast fails as soon as the binding is created.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.noober.background.view.BLButton) bindings[21]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[17]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
