/*
 * Binds fragment_life, whose tree includes the view_life_header layout as a nested binding.
 * mapBindings fills an eleven-slot array using two sources: the include table places the header
 * binding at index 2 inside the toolbar at index 1, and the id table places eight views at indices
 * 3 to 10. Index 0 is the root RefreshLayoutB. Every lifecycle call is mirrored onto IncludeA:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding. A change reported for local field 0 marks bit 0x1L dirty.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class FragmentLifeBindingImpl extends FragmentLifeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. setIncludes(1, ...) says that the view at
        // index 1 contains the include view_life_header, and that its binding goes to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_life_header"},
            new int[] {2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_life_header});
        // Ids cover indices 3 to 10 only. Indices 0, 1 and 2 come from the root, the tagged
        // toolbar and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.AppBarA, 3);
        sViewsWithIds.put(R.id.FenGe1, 4);
        sViewsWithIds.put(R.id.Magic, 5);
        sViewsWithIds.put(R.id.RefreshLayoutA, 6);
        sViewsWithIds.put(R.id.NestedScrollViewA, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.Recyc, 10);
    }

    public FragmentLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for IncludeA, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dalberio.zhishanglife.ui.databinding.ViewLifeHeaderBinding) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Marks this binding as the container of IncludeA, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.IncludeA);
        // Clears the tags on the two views found by tag rather than by id. These are the root and
        // the toolbar, and setRootTag then re-tags the root with this binding.
        this.RefreshLayoutB.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L). Bit 0x1L is reserved for changes reported by the
                // include, and IncludeA is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        IncludeA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if this binding's flags are clear but the included header has
        // unexecuted bindings.
        if (IncludeA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so the parent and the include always
        // share one lifecycle owner.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, IncludeA, is recognised, and any other id returns false, so it never
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewLifeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewLifeHeaderBinding IncludeA, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1L and returns true, which requests a rebind. Every
            // other field id of the include is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags. Without
        // this call, the header would not update during the parent's pass.
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeA
        flag 1 (0x2L): null
    flag mapping end*/
}
