/*
 * Binds the home fragment layout: static tables map one included header layout and ten view ids to
 * slots of a 13-entry array, which the constructor fills through mapBindings and passes to the
 * base class as typed references. The included header binding is the only watched field. A change
 * to it, or a call to invalidateAll, sets a bit in mDirtyFlags; executeBindings clears the bits
 * and runs the header's pending bindings. Lifecycle owner and pending-binding queries are
 * forwarded to the header, so the two bindings stay in step.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.BR;
import com.dalberio.zhishanglife.ui.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count given to mapBindings below; slot 1, the collapsing
        // toolbar, contains the include, whose binding lands in slot 2 and uses the header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"view_home_header"},
                new int[]{2},
                new int[]{R.layout.view_home_header});
        // Slots 3 to 12 are located by resource id; slots 0 to 2 do not appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CoordinatorLayoutA, 3);
        sViewsWithIds.put(R.id.AppBarA, 4);
        sViewsWithIds.put(R.id.FenGe3, 5);
        sViewsWithIds.put(R.id.Magic, 6);
        sViewsWithIds.put(R.id.RefreshLayoutA, 7);
        sViewsWithIds.put(R.id.NestedScrollViewA, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.Recyc, 11);
        sViewsWithIds.put(R.id.Recyc1, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2; bit 0x1 marks
     * a header change and 0x2 a full refresh, as in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 13 views or bindings, indexed
        // as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header, which is the id
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBinding) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Makes this binding the container of the header binding taken from slot 2.
        setContainedBinding(this.IncludeA);
        // Clears the tags by which the root and toolbar views were matched to their slots.
        this.RefreshLayoutB.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending header bit, for example 0x3 becomes 0x2; the
                // header is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        IncludeA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the header is asked outside the lock, and pending work
            // in either one makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (IncludeA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes the same lifecycle as this binding.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBinding IncludeA, int fieldId) {
        // Only a whole-object change of the header, BR._all, marks this binding dirty: from 0x2
        // the flags become 0x3; a change to a single header property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a header change arriving during its
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(IncludeA);
    }
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): null
    flag mapping end*/
}
