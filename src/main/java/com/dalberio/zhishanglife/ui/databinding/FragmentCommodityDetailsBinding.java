/*
 * Provides typed fields for the fragment_commodity_details layout. The layout has a
 * NestedScrollView, a Banner, many AppCompatTextViews, a BLTextView, two divider Views, a WebView
 * and two guidelines. CommodityInclude and PingLunInclude are not views but bindings of included
 * layouts, so the views inside them are reached through those objects. Callers create an instance
 * with the static inflate overloads or attach one to an existing root with bind. Both routes go
 * through the data binding library, which constructs the concrete subclass and passes everything
 * to the protected constructor. No variables are declared on this binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class FragmentCommodityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView AddGouWuChe;
    @NonNull
    public final Banner CommodityBanner;
    /**
     * Binding of an included layout rather than a view; the concrete subclass forwards
     * invalidation, lifecycle owner and rebind passes to it.
     */
    @NonNull
    public final ViewSubtractAddBinding CommodityInclude;
    @NonNull
    public final View FenGe1;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final AppCompatTextView KeFu;
    @NonNull
    public final AppCompatTextView LiJiGouMai;
    @NonNull
    public final AppCompatTextView Money;
    @NonNull
    public final AppCompatTextView More;
    @NonNull
    public final AppCompatTextView PingJiaNum;
    /**
     * Second included binding, handled the same way as CommodityInclude.
     */
    @NonNull
    public final ViewPinglunBinding PingLunInclude;
    @NonNull
    public final NestedScrollView ScView;
    @NonNull
    public final AppCompatTextView ShangPinXQ;
    @NonNull
    public final AppCompatTextView Title;
    @NonNull
    public final AppCompatTextView TvYiShou;
    @NonNull
    public final WebView WebViewA;
    @NonNull
    public final BLTextView Xing;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatTextView textView41;

    /**
     * Takes twenty views and included bindings; the subclass passes them positionally, so the
     * order has to match the casts it performs.
     */
    protected FragmentCommodityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView AddGouWuChe, Banner CommodityBanner, ViewSubtractAddBinding CommodityInclude, View FenGe1, View FenGe2, AppCompatTextView KeFu, AppCompatTextView LiJiGouMai, AppCompatTextView Money, AppCompatTextView More, AppCompatTextView PingJiaNum, ViewPinglunBinding PingLunInclude, NestedScrollView ScView, AppCompatTextView ShangPinXQ, AppCompatTextView Title, AppCompatTextView TvYiShou, WebView WebViewA, BLTextView Xing, Guideline guideline1, Guideline guideline2, AppCompatTextView textView41) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddGouWuChe = AddGouWuChe;
        this.CommodityBanner = CommodityBanner;
        this.CommodityInclude = CommodityInclude;
        this.FenGe1 = FenGe1;
        this.FenGe2 = FenGe2;
        this.KeFu = KeFu;
        this.LiJiGouMai = LiJiGouMai;
        this.Money = Money;
        this.More = More;
        this.PingJiaNum = PingJiaNum;
        this.PingLunInclude = PingLunInclude;
        this.ScView = ScView;
        this.ShangPinXQ = ShangPinXQ;
        this.Title = Title;
        this.TvYiShou = TvYiShou;
        this.WebViewA = WebViewA;
        this.Xing = Xing;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.textView41 = textView41;
    }

    @NonNull
    public static FragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_details, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: a non-null root gives layout
        // params and, when attachToRoot is true, becomes the parent.
        return ViewDataBinding.<FragmentCommodityDetailsBinding>inflateInternal(inflater, R.layout.fragment_commodity_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_details, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same layout id is used here and in bind, so both paths yield the same binding class.
        return ViewDataBinding.<FragmentCommodityDetailsBinding>inflateInternal(inflater, R.layout.fragment_commodity_details, null, false, component);
    }

    public static FragmentCommodityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentCommodityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of fragment_commodity_details.
        return (FragmentCommodityDetailsBinding)bind(component, view, R.layout.fragment_commodity_details);
    }
}
