/*
 * Declares view fields for the fragment_dingdan_details layout, together with a bindable
 * OrderPointViewModel, and provides static methods that inflate or bind that layout. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_dingdan_details. A
 * concrete subclass passes the already found views through the constructor, in its parameter
 * order, and implements setViewModel. Every view field is final and assigned once, so callers use
 * these fields instead of looking views up by id.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.OrderPointViewModel;

    public abstract class FragmentDingdanDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutB;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutC;
    @NonNull
    public final androidx.constraintlayout.widget.Group DDDGroupA;
    @NonNull
    public final androidx.constraintlayout.widget.Group DDDGroupB;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final View FenGe3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView FuHao;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView JiaGe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Location;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Money;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Pay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView PeiSongFei;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Phone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShangPinJiaGe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShengHuoA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShengHuoB;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText ShengHuoName;
    @NonNull
    public final com.dalberio.zhishanglife.ui.widget.ClearableEditText ShengHuoPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZhuangTai6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxUsablePoint;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usablePoint;
    /**
     * In the concrete binding, this checkbox's checked state follows the view model's
     * usePointChecked. The visibility of maxUsablePoint, usablePoint and usePointBg follows
     * showUsePoint.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox usePoint;
    /**
     * A ConstraintLayout helper that spans other views. Its visibility is driven together with the
     * two point text views.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer usePointBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usePointTitle;
    @Bindable
    protected OrderPointViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The view parameters are positional, and the subclass passes its slot array in
     * exactly this order, so adding or moving a parameter means changing that call as well.
     */
    protected FragmentDingdanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView Back
        , androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA
        , androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutB
        , androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutC
        , androidx.constraintlayout.widget.Group DDDGroupA
        , androidx.constraintlayout.widget.Group DDDGroupB
        , View FenGe2
        , View FenGe3
        , androidx.appcompat.widget.AppCompatTextView FuHao
        , androidx.appcompat.widget.AppCompatTextView JiaGe
        , androidx.appcompat.widget.AppCompatTextView Location
        , androidx.appcompat.widget.AppCompatTextView Money
        , androidx.appcompat.widget.AppCompatTextView Name
        , androidx.appcompat.widget.AppCompatTextView Pay
        , androidx.appcompat.widget.AppCompatTextView PeiSongFei
        , androidx.appcompat.widget.AppCompatTextView Phone
        , androidx.recyclerview.widget.RecyclerView Recyc
        , androidx.appcompat.widget.AppCompatTextView ShangPinJiaGe
        , androidx.appcompat.widget.AppCompatTextView ShengHuoA
        , androidx.appcompat.widget.AppCompatTextView ShengHuoB
        , com.dalberio.zhishanglife.ui.widget.ClearableEditText ShengHuoName
        , com.dalberio.zhishanglife.ui.widget.ClearableEditText ShengHuoPhone
        , androidx.appcompat.widget.AppCompatTextView Title
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai3
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai5
        , androidx.appcompat.widget.AppCompatTextView ZhuangTai6
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView4
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatImageView imageView9
        , androidx.appcompat.widget.AppCompatTextView maxUsablePoint
        , androidx.core.widget.NestedScrollView nestedScrollView2
        , androidx.appcompat.widget.AppCompatTextView usablePoint
        , androidx.appcompat.widget.AppCompatCheckBox usePoint
        , androidx.constraintlayout.helper.widget.Layer usePointBg
        , androidx.appcompat.widget.AppCompatTextView usePointTitle
    ) {
        // The superclass must be set up first, as Java requires, before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.Back = Back;
        this.ConstraintLayoutA = ConstraintLayoutA;
        this.ConstraintLayoutB = ConstraintLayoutB;
        this.ConstraintLayoutC = ConstraintLayoutC;
        this.DDDGroupA = DDDGroupA;
        this.DDDGroupB = DDDGroupB;
        this.FenGe2 = FenGe2;
        this.FenGe3 = FenGe3;
        this.FuHao = FuHao;
        this.JiaGe = JiaGe;
        this.Location = Location;
        this.Money = Money;
        this.Name = Name;
        this.Pay = Pay;
        this.PeiSongFei = PeiSongFei;
        this.Phone = Phone;
        this.Recyc = Recyc;
        this.ShangPinJiaGe = ShangPinJiaGe;
        this.ShengHuoA = ShengHuoA;
        this.ShengHuoB = ShengHuoB;
        this.ShengHuoName = ShengHuoName;
        this.ShengHuoPhone = ShengHuoPhone;
        this.Title = Title;
        this.ZhuangTai3 = ZhuangTai3;
        this.ZhuangTai5 = ZhuangTai5;
        this.ZhuangTai6 = ZhuangTai6;
        this.appCompatImageView4 = appCompatImageView4;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView9 = imageView9;
        this.maxUsablePoint = maxUsablePoint;
        this.nestedScrollView2 = nestedScrollView2;
        this.usablePoint = usablePoint;
        this.usePoint = usePoint;
        this.usePointBg = usePointBg;
        this.usePointTitle = usePointTitle;
    }
    /**
     * Left abstract so the implementation can store the model, mark its dirty bits and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderPointViewModel viewModel);
    @Nullable
    public OrderPointViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDingdanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDingdanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed through the explicit
        // type argument.
        return ViewDataBinding.<FragmentDingdanDetailsBinding>inflateInternal(inflater, R.layout.fragment_dingdan_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDingdanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDingdanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDingdanDetailsBinding>inflateInternal(inflater, R.layout.fragment_dingdan_details, null, false, component);
    }
    /**
     * Used for a view already inflated from this layout, with the default component filled in.
     */
    public static FragmentDingdanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDingdanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view. The result is typed as
        // ViewDataBinding, so the cast is needed.
        return (FragmentDingdanDetailsBinding)bind(component, view, R.layout.fragment_dingdan_details);
    }
}
