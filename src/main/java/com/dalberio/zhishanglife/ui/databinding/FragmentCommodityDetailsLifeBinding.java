/*
 * Typed access to the views of fragment_commodity_details_life. The layout has a Banner,
 * AppCompatTextViews, a BLTextView, two divider Views, a WebView named WebViewB and two
 * guidelines. It also has the same two included-layout bindings as the commodity details layout:
 * CommodityInclude of type ViewSubtractAddBinding and PingLunInclude of type ViewPinglunBinding.
 * An instance comes from the static inflate overloads or from bind on an inflated root. Either
 * way, the data binding library builds the concrete subclass for this layout id and passes the
 * found views and bindings into the protected constructor. The class keeps no variables or state
 * beyond these final references.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class FragmentCommodityDetailsLifeBinding extends ViewDataBinding {

    @NonNull
    public final Banner CommodityBanner;
    /**
     * Included-layout binding, not a view; the views inside view_subtract_add are reached through
     * it.
     */
    @NonNull
    public final ViewSubtractAddBinding CommodityInclude;
    @NonNull
    public final View FenGe1;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final AppCompatTextView LiJiGouMai;
    @NonNull
    public final AppCompatTextView Money;
    @NonNull
    public final AppCompatTextView More;
    @NonNull
    public final AppCompatTextView PingJiaNum;
    /**
     * Second included binding, holding the views of the pinglun layout.
     */
    @NonNull
    public final ViewPinglunBinding PingLunInclude;
    @NonNull
    public final AppCompatTextView ShangPinXQ;
    @NonNull
    public final AppCompatTextView Title;
    @NonNull
    public final AppCompatTextView TvYiShou;
    /**
     * Named WebViewB here; code that uses both detail layouts must pick the right field name for
     * each.
     */
    @NonNull
    public final WebView WebViewB;
    @NonNull
    public final BLTextView Xing;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatTextView textView41;

    /**
     * Receives seventeen views and bindings positionally, so this parameter order is what the
     * subclass's casts must follow.
     */
    protected FragmentCommodityDetailsLifeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner CommodityBanner, ViewSubtractAddBinding CommodityInclude, View FenGe1, View FenGe2, AppCompatTextView LiJiGouMai, AppCompatTextView Money, AppCompatTextView More, AppCompatTextView PingJiaNum, ViewPinglunBinding PingLunInclude, AppCompatTextView ShangPinXQ, AppCompatTextView Title, AppCompatTextView TvYiShou, WebView WebViewB, BLTextView Xing, Guideline guideline1, Guideline guideline2, AppCompatTextView textView41) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CommodityBanner = CommodityBanner;
        this.CommodityInclude = CommodityInclude;
        this.FenGe1 = FenGe1;
        this.FenGe2 = FenGe2;
        this.LiJiGouMai = LiJiGouMai;
        this.Money = Money;
        this.More = More;
        this.PingJiaNum = PingJiaNum;
        this.PingLunInclude = PingLunInclude;
        this.ShangPinXQ = ShangPinXQ;
        this.Title = Title;
        this.TvYiShou = TvYiShou;
        this.WebViewB = WebViewB;
        this.Xing = Xing;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.textView41 = textView41;
    }

    @NonNull
    public static FragmentCommodityDetailsLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null until one is installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_details_life, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCommodityDetailsLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root the inflated views get its layout params, and with attachToRoot
        // true they are also added to it.
        return ViewDataBinding.<FragmentCommodityDetailsLifeBinding>inflateInternal(inflater, R.layout.fragment_commodity_details_life, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommodityDetailsLifeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the result unparented; the caller decides where to attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_details_life, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCommodityDetailsLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout id that bind checks against, so both routes produce the same
        // binding type.
        return ViewDataBinding.<FragmentCommodityDetailsLifeBinding>inflateInternal(inflater, R.layout.fragment_commodity_details_life, null, false, component);
    }

    public static FragmentCommodityDetailsLifeBinding bind(@NonNull View view) {
        // Wraps a root that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentCommodityDetailsLifeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of fragment_commodity_details_life.
        return (FragmentCommodityDetailsLifeBinding)bind(component, view, R.layout.fragment_commodity_details_life);
    }
}
