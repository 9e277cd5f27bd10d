/*
 * Exposes the views of R.layout.fragment_after_sale as public final fields, from two RecyclerViews
 * and a RadioGroup with three RadioButtons to the ClearableEditText and the BLButton. Static bind
 * and inflate entry points all resolve to bind or inflateInternal with that one layout id and cast
 * the result to this type. The concrete subclass fills every field once through the protected
 * constructor, so the references never change after creation.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentAfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLButton Btn;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText EditQuery;
    @NonNull
    public final View FenGe1;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final android.widget.RadioButton Maintain;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    /**
     * RecycA and Recyc are separate RecyclerViews filled from different slots (3 and 15 in the
     * subclass), so they are two distinct lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView RecycA;
    @NonNull
    public final android.widget.RadioButton Refund;
    @NonNull
    public final android.widget.RadioButton RefundAndSalesReturn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShenQingTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZiShu;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.RadioGroup radioGroupId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView43;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView44;
    /**
     * Parameter order must match the positional arguments in FragmentAfterSaleBindingImpl. FenGe1
     * and FenGe2, the three RadioButtons and the four AppCompatTextViews share types, so a swap
     * would compile and bind the wrong view.
     */
    protected FragmentAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.noober.background.view.BLButton Btn,
        com.dalberio.zhishanglife.ui.widget.ClearableEditText EditQuery, View FenGe1, View FenGe2,
        android.widget.RadioButton Maintain,
        androidx.recyclerview.widget.RecyclerView Recyc,
        androidx.recyclerview.widget.RecyclerView RecycA,
        android.widget.RadioButton Refund,
        android.widget.RadioButton RefundAndSalesReturn,
        androidx.appcompat.widget.AppCompatTextView ShenQingTypeText,
        androidx.appcompat.widget.AppCompatTextView ZiShu,
        androidx.constraintlayout.widget.Guideline guideline1,
        androidx.constraintlayout.widget.Guideline guideline2, android.widget.RadioGroup radioGroupId,
        androidx.appcompat.widget.AppCompatTextView textView43,
        androidx.appcompat.widget.AppCompatTextView textView44) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Btn = Btn;
        this.EditQuery = EditQuery;
        this.FenGe1 = FenGe1;
        this.FenGe2 = FenGe2;
        this.Maintain = Maintain;
        this.Recyc = Recyc;
        this.RecycA = RecycA;
        this.Refund = Refund;
        this.RefundAndSalesReturn = RefundAndSalesReturn;
        this.ShenQingTypeText = ShenQingTypeText;
        this.ZiShu = ZiShu;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.radioGroupId = radioGroupId;
        this.textView43 = textView43;
        this.textView44 = textView44;
    }

    @NonNull
    public static FragmentAfterSaleBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a tree inflated from R.layout.fragment_after_sale.
        return (FragmentAfterSaleBinding)bind(component, view, R.layout.fragment_after_sale);
    }

    @NonNull
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: LayoutInflater drops the root's layout_ attributes, and the
        // caller places the returned view.
        return (FragmentAfterSaleBinding)inflateInternal(inflater, R.layout.fragment_after_sale, null, false, component);
    }

    @NonNull
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean hasChild) {
        // hasChild becomes attachToParent; with false, root only supplies layout parameters and
        // the tree stays detached.
        return inflate(inflater, root, hasChild, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean hasChild, @Nullable Object component) {
        // Shared end point for the parent-aware overloads; when root is null, hasChild has no
        // effect.
        return (FragmentAfterSaleBinding)inflateInternal(inflater, R.layout.fragment_after_sale, root, hasChild, component);
    }
}
