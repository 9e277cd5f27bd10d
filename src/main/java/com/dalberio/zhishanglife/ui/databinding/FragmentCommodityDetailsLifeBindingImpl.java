/*
 * Binds the commodity-details layout to its views. A static table maps view ids to slots 4–18 of a
 * 19-slot array. Slot 1 holds a container into which two sub-layouts are included, each as its own
 * binding in slots 2 and 3. The layout has no variables, so the only work is keeping those two
 * child bindings in step with this one. A bit mask, guarded by locking on this object, records
 * pending work: invalidateAll and child changes set bits, and executeBindings clears them and runs
 * the children's pending bindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class FragmentCommodityDetailsLifeBindingImpl extends FragmentCommodityDetailsLifeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1 is the container, and its two includes land in slots 2 and 3 in the order given,
        // so the name, slot and layout arrays must line up entry by entry.
        sIncludes.setIncludes(1
            , new String[] {"view_subtract_add", "view_pinglun"}
            , new int[] {2, 3}
            , new int[] {R.layout.view_subtract_add, R.layout.view_pinglun});
        // These views are found by id, not by tag. Each id's value is the slot the super
        // constructor reads it from; for example, CommodityBanner comes from slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.CommodityBanner, 6);
        sViewsWithIds.put(R.id.Title, 7);
        sViewsWithIds.put(R.id.Xing, 8);
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.Money, 10);
        sViewsWithIds.put(R.id.TvYiShou, 11);
        sViewsWithIds.put(R.id.FenGe1, 12);
        sViewsWithIds.put(R.id.PingJiaNum, 13);
        sViewsWithIds.put(R.id.More, 14);
        sViewsWithIds.put(R.id.FenGe2, 15);
        sViewsWithIds.put(R.id.ShangPinXQ, 16);
        sViewsWithIds.put(R.id.WebViewB, 17);
        sViewsWithIds.put(R.id.LiJiGouMai, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and fills a 19-entry array (slot 0 root, 1
     * container, 2–3 includes, 4–18 id table) before the private constructor unpacks it.
     */
    public FragmentCommodityDetailsLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityDetailsLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: field 0 is CommodityInclude and field 1
        // is PingLunInclude, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[6]
            , (com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.webkit.WebView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Registers each included binding as a child so that its changes reach onFieldChange here.
        setContainedBinding(this.CommodityInclude);
        setContainedBinding(this.PingLunInclude);
        // The tags used to find the two layouts during mapping are cleared once the layouts are
        // held in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; this call narrows the mask
        // to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 2 alone, the flag not tied to either
                // include.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also re-runs their bindings.
        CommodityInclude.invalidateAll();
        PingLunInclude.invalidateAll();
        requestRebind();
    }

    /**
     * True when this mask has any bit set or either child still has work; the children are checked
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (CommodityInclude.hasPendingBindings()) {
            return true;
        }
        if (PingLunInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so every id yields true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to both children so they use the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        CommodityInclude.setLifecycleOwner(lifecycleOwner);
        PingLunInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 routes to CommodityInclude and 1 to PingLunInclude; any other id returns
     * false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityInclude((com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding) object, fieldId);
            case 1 :
                return onChangePingLunInclude((com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; the child's other field ids are ignored.
     */
    private boolean onChangeCommodityInclude(com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding CommodityInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePingLunInclude(com.dalberio.zhishanglife.ui.databinding.ViewPinglunBinding PingLunInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask, then hands control to each child in order, first CommodityInclude and then
     * PingLunInclude, each applying its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
