/*
 * Holds final references to the views of the fragment_dingdan_pay layout, plus the ViewPayBinding
 * of an included section. It provides inflate and bind entry points for
 * R.layout.fragment_dingdan_pay. Unlike the details binding, it declares no view model and no
 * abstract setter, so a subclass only supplies views through the constructor. The overloads
 * without a component fill in DataBindingUtil's default one and delegate to the deprecated forms
 * that call ViewDataBinding.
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

    public abstract class FragmentDingdanPayBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLButton Btn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView DingDanBianHao;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView DingDanJinEr;
    /**
     * This is the binding of an included layout, not a view, so callers reach that layout's views
     * through this object.
     */
    @NonNull
    public final com.dalberio.zhishanglife.ui.databinding.ViewPayBinding DingDanPayInclude;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final View FenGe3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TextA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TextB;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TopMoney;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView XiaDanTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountPayTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView coupon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView couponTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView9;
    /**
     * Here usePoint is a text view, while the field of the same name in
     * FragmentDingdanDetailsBinding is a checkbox, so the two fields are not interchangeable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usePoint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usePointTitle;

    /**
     * Views are positional, so the subclass must pass them in exactly this order. _localFieldCount
     * sets how many observable fields the subclass may register.
     */
    protected FragmentDingdanPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLButton Btn
        , androidx.appcompat.widget.AppCompatTextView DingDanBianHao
        , androidx.appcompat.widget.AppCompatTextView DingDanJinEr
        , com.dalberio.zhishanglife.ui.databinding.ViewPayBinding DingDanPayInclude
        , View FenGe2
        , View FenGe3
        , androidx.recyclerview.widget.RecyclerView Recyc
        , androidx.appcompat.widget.AppCompatTextView TextA
        , androidx.appcompat.widget.AppCompatTextView TextB
        , androidx.appcompat.widget.AppCompatTextView TopMoney
        , androidx.appcompat.widget.AppCompatTextView XiaDanTime
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai1
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai2
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai3
        , androidx.appcompat.widget.AppCompatTextView amountPay
        , androidx.appcompat.widget.AppCompatTextView amountPayTitle
        , androidx.appcompat.widget.AppCompatTextView coupon
        , androidx.appcompat.widget.AppCompatTextView couponTitle
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatImageView imageView9
        , androidx.appcompat.widget.AppCompatTextView usePoint
        , androidx.appcompat.widget.AppCompatTextView usePointTitle
    ) {
        // The base binding is set up before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.Btn = Btn;
        this.DingDanBianHao = DingDanBianHao;
        this.DingDanJinEr = DingDanJinEr;
        this.DingDanPayInclude = DingDanPayInclude;
        this.FenGe2 = FenGe2;
        this.FenGe3 = FenGe3;
        this.Recyc = Recyc;
        this.TextA = TextA;
        this.TextB = TextB;
        this.TopMoney = TopMoney;
        this.XiaDanTime = XiaDanTime;
        this.ZhuangTai1 = ZhuangTai1;
        this.ZhuangTai2 = ZhuangTai2;
        this.ZhuangTai3 = ZhuangTai3;
        this.amountPay = amountPay;
        this.amountPayTitle = amountPayTitle;
        this.coupon = coupon;
        this.couponTitle = couponTitle;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView9 = imageView9;
        this.usePoint = usePoint;
        this.usePointTitle = usePointTitle;
    }
    @NonNull
    public static FragmentDingdanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDingdanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_dingdan_pay and returns its binding, typed through the
        // explicit type argument.
        return ViewDataBinding.<FragmentDingdanPayBinding>inflateInternal(inflater, R.layout.fragment_dingdan_pay, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDingdanPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but with no parent, so the inflated layout is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDingdanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so no parent layout params are applied and the result is not
        // attached.
        return ViewDataBinding.<FragmentDingdanPayBinding>inflateInternal(inflater, R.layout.fragment_dingdan_pay, null, false, component);
    }
    public static FragmentDingdanPayBinding bind(@NonNull View view) {
        // Used for a view already inflated from this layout, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDingdanPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to create for the view. The result is typed as
        // ViewDataBinding, so the cast is needed.
        return (FragmentDingdanPayBinding)bind(component, view, R.layout.fragment_dingdan_pay);
    }
}
