/*
 * Concrete binding for fragment_commodity_details with two included layouts. mapBindings fills a
 * 22-slot array: the root at 0, an inner ConstraintLayout at 1, the included bindings at 2 and 3,
 * and the id-mapped views at 4 to 21. The constructor registers both included bindings as
 * contained ones and invalidates everything. Later, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on both includes. Three
 * dirty bits track state: 0x1 and 0x2 for changes reported by the included bindings, and 0x4 for a
 * full invalidate. Each pass clears all three bits and runs the included bindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.BR;
import com.dalberio.zhishanglife.ui.R;

public class FragmentCommodityDetailsBindingImpl extends FragmentCommodityDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the bindings array; setIncludes(1, ...) says the view in slot 1
        // holds two includes, bound into slots 2 and 3 using view_subtract_add and view_pinglun.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_subtract_add", "view_pinglun"},
            new int[] {2, 3},
            new int[] {R.layout.view_subtract_add,
                R.layout.view_pinglun});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 4 to 21 because slots 0 to 3 are already used; for example, R.id.KeFu
        // goes to slot 21, cast to AppCompatTextView.
        sViewsWithIds.put(R.id.ScView, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.CommodityBanner, 7);
        sViewsWithIds.put(R.id.Title, 8);
        sViewsWithIds.put(R.id.Xing, 9);
        sViewsWithIds.put(R.id.textView41, 10);
        sViewsWithIds.put(R.id.Money, 11);
        sViewsWithIds.put(R.id.TvYiShou, 12);
        sViewsWithIds.put(R.id.FenGe1, 13);
        sViewsWithIds.put(R.id.PingJiaNum, 14);
        sViewsWithIds.put(R.id.More, 15);
        sViewsWithIds.put(R.id.FenGe2, 16);
        sViewsWithIds.put(R.id.ShangPinXQ, 17);
        sViewsWithIds.put(R.id.WebViewA, 18);
        sViewsWithIds.put(R.id.LiJiGouMai, 19);
        sViewsWithIds.put(R.id.AddGouWuChe, 20);
        sViewsWithIds.put(R.id.KeFu, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommodityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots = root (0) + inner ConstraintLayout (1) + two includes (2, 3) + eighteen
        // id-mapped views (4 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is CommodityInclude and field 1 is PingLunInclude, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.youth.banner.Banner) bindings[7]
            , (com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.webkit.WebView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Makes this binding the container of each included binding, so their passes run through
        // this binding's executeBindings via executeBindingsOn.
        setContainedBinding(this.CommodityInclude);
        setContainedBinding(this.PingLunInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The inner layout also carried a mapping tag, so it is cleared like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the full-invalidate bit, then invalidates both includes
                // so the whole tree is marked dirty before the pass is scheduled.
                mDirtyFlags = 0x4L;
        }
        CommodityInclude.invalidateAll();
        PingLunInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one, even when this
        // binding's own flags are zero.
        if (CommodityInclude.hasPendingBindings()) {
            return true;
        }
        if (PingLunInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so any id is accepted and ignored, and true is returned.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner, so the whole tree follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        CommodityInclude.setLifecycleOwner(lifecycleOwner);
        PingLunInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding reported a change; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityInclude((com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding) object, fieldId);
            case 1 :
                return onChangePingLunInclude((com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommodityInclude(com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding CommodityInclude, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; for example, after invalidateAll
            // leaves 0x4, a later CommodityInclude notice makes it 0x5.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePingLunInclude(com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding PingLunInclude, int fieldId) {
        switch (fieldId) {
            // Same rule for the second include using bit 0x2; 0x4 becomes 0x6.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other field ids leave the flags untouched and report that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work right away in this pass, CommodityInclude
        // first and then PingLunInclude.
        executeBindingsOn(CommodityInclude);
        executeBindingsOn(PingLunInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommodityInclude
        flag 1 (0x2L): PingLunInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
