/*
 * Declares typed handles for the 28 id-bearing views of the view_home_header layout, plus static
 * factories that inflate or bind that layout. The protected constructor is the only place the
 * final fields are set. The subclass calls it with views taken from its mapped array in the
 * parameter order shown, which is by field name with capitals first, not by slot. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_home_header, and both bind
 * overloads end in ViewDataBinding.bind. The shorter ones only add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ChangJianWenTi;
    /**
     * Typed only as View, so callers get the base View API; no widget-specific methods are
     * available without a cast.
     */
    @NonNull
    public final View FenGe1;
    @NonNull
    public final View FenGe2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView FuWuPingJia;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView HomeAdd;
    /**
     * Typed as the Banner class from the com.youth.banner library; any adapter or image loading
     * for it is set up by the caller, not by this binding.
     */
    @NonNull
    public final com.youth.banner.Banner HomeBanner;
    /**
     * ShapeableImageView is the Material image view whose outline shape, such as rounded corners,
     * can be styled.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ImageXinWen1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ImageXinWen2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView JinDuChaXun;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView Login;
    /**
     * Each Group is a ConstraintLayout helper: changing its visibility or elevation applies to
     * every view it references, so toggling these four switches whole clusters of the header at
     * once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroup1;
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroup2;
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroup3;
    @NonNull
    public final androidx.constraintlayout.widget.Group MineGroup4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView MoreNews;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView NoNew;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView PlayBtn1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView PlayBtn2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ShouFeiBiaoZhun;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TextXinWen1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TextXinWen2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ZaiXianKeFu;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ZheZhao1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ZheZhao2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView6;
    /**
     * Guidelines are invisible ConstraintLayout anchors; they draw nothing and only position other
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    /**
     * The subclass must pass views in exactly this order. The two FenGe views and the many
     * AppCompatTextView parameters share types, so a reorder would still compile but would swap
     * widgets.
     */
    protected ViewHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView ChangJianWenTi
            , View FenGe1
            , View FenGe2
            , androidx.appcompat.widget.AppCompatTextView FuWuPingJia
            , androidx.appcompat.widget.AppCompatImageView HomeAdd
            , com.youth.banner.Banner HomeBanner
            , com.google.android.material.imageview.ShapeableImageView ImageXinWen1
            , com.google.android.material.imageview.ShapeableImageView ImageXinWen2
            , androidx.appcompat.widget.AppCompatTextView JinDuChaXun
            , androidx.appcompat.widget.AppCompatTextView Login
            , androidx.constraintlayout.widget.Group MineGroup1
            , androidx.constraintlayout.widget.Group MineGroup2
            , androidx.constraintlayout.widget.Group MineGroup3
            , androidx.constraintlayout.widget.Group MineGroup4
            , androidx.appcompat.widget.AppCompatTextView MoreNews
            , androidx.appcompat.widget.AppCompatTextView NoNew
            , androidx.appcompat.widget.AppCompatTextView PlayBtn1
            , androidx.appcompat.widget.AppCompatTextView PlayBtn2
            , androidx.appcompat.widget.AppCompatTextView ShouFeiBiaoZhun
            , androidx.appcompat.widget.AppCompatTextView TextXinWen1
            , androidx.appcompat.widget.AppCompatTextView TextXinWen2
            , androidx.appcompat.widget.AppCompatTextView ZaiXianKeFu
            , com.google.android.material.imageview.ShapeableImageView ZheZhao1
            , com.google.android.material.imageview.ShapeableImageView ZheZhao2
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView5
            , androidx.appcompat.widget.AppCompatTextView appCompatTextView6
            , androidx.constraintlayout.widget.Guideline guideline1
            , androidx.constraintlayout.widget.Guideline guideline2
    ) {
        // The subclass passes zero local fields, so the base class observes nothing for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ChangJianWenTi = ChangJianWenTi;
        this.FenGe1 = FenGe1;
        this.FenGe2 = FenGe2;
        this.FuWuPingJia = FuWuPingJia;
        this.HomeAdd = HomeAdd;
        this.HomeBanner = HomeBanner;
        this.ImageXinWen1 = ImageXinWen1;
        this.ImageXinWen2 = ImageXinWen2;
        this.JinDuChaXun = JinDuChaXun;
        this.Login = Login;
        this.MineGroup1 = MineGroup1;
        this.MineGroup2 = MineGroup2;
        this.MineGroup3 = MineGroup3;
        this.MineGroup4 = MineGroup4;
        this.MoreNews = MoreNews;
        this.NoNew = NoNew;
        this.PlayBtn1 = PlayBtn1;
        this.PlayBtn2 = PlayBtn2;
        this.ShouFeiBiaoZhun = ShouFeiBiaoZhun;
        this.TextXinWen1 = TextXinWen1;
        this.TextXinWen2 = TextXinWen2;
        this.ZaiXianKeFu = ZaiXianKeFu;
        this.ZheZhao1 = ZheZhao1;
        this.ZheZhao2 = ZheZhao2;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
    }

    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library creates; the result is cast to
        // this type.
        return ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root is returned detached, and its layout_
        // attributes are not turned into layout parameters.
        return ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, null, false, component);
    }

    public static ViewHomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a view_home_header tree, since the layout
        // id decides the binding class.
        return (ViewHomeHeaderBinding) bind(component, view, R.layout.view_home_header);
    }
}
