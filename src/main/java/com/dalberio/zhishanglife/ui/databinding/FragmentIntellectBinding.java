/*
 * Holds typed references to the views of the intellect fragment layout and a bindable
 * TuyaViewModel, and provides static factories that inflate fragment_intellect or bind an existing
 * view of it. The constructor stores views that a subclass has already located. The subclass also
 * implements setVm, and getVm reads the protected mVm field. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
import com.dalberio.zhishanglife.view_model.TuyaViewModel;

public abstract class FragmentIntellectBinding extends ViewDataBinding {

    /**
     * Each view field is public and final and is assigned once in the constructor, so callers read
     * views here instead of looking them up by id.
     */
    public final androidx.recyclerview.widget.RecyclerView DeviceList;
    public final androidx.appcompat.widget.AppCompatImageView HomeAdd;
    public final androidx.appcompat.widget.AppCompatImageView HomeMessage;
    public final androidx.appcompat.widget.AppCompatImageView IvWeather;
    public final androidx.appcompat.widget.AppCompatTextView Location;
    public final net.lucode.hackware.magicindicator.MagicIndicator Magic;
    public final androidx.appcompat.widget.AppCompatTextView PM;
    public final androidx.appcompat.widget.AppCompatImageView Setting;
    public final android.view.View Shu1;
    public final android.view.View Shu2;
    public final androidx.appcompat.widget.AppCompatTextView TextPM;
    public final androidx.appcompat.widget.AppCompatTextView TextWenDu;
    public final androidx.appcompat.widget.AppCompatTextView TextZhiLiang;
    public final com.youth.banner.Banner TopBackGround;
    public final androidx.appcompat.widget.AppCompatTextView TvWeather;
    public final androidx.appcompat.widget.AppCompatTextView WenDu;
    public final com.noober.background.view.BLView WhiteBackGround;
    public final androidx.appcompat.widget.AppCompatTextView ZhiLiang;
    public final com.noober.background.view.BLTextView sense;
    @Bindable
    protected TuyaViewModel mVm;

    protected FragmentIntellectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView DeviceList
        , androidx.appcompat.widget.AppCompatImageView HomeAdd
        , androidx.appcompat.widget.AppCompatImageView HomeMessage
        , androidx.appcompat.widget.AppCompatImageView IvWeather
        , androidx.appcompat.widget.AppCompatTextView Location
        , net.lucode.hackware.magicindicator.MagicIndicator Magic
        , androidx.appcompat.widget.AppCompatTextView PM
        , androidx.appcompat.widget.AppCompatImageView Setting
        , android.view.View Shu1
        , android.view.View Shu2
        , androidx.appcompat.widget.AppCompatTextView TextPM
        , androidx.appcompat.widget.AppCompatTextView TextWenDu
        , androidx.appcompat.widget.AppCompatTextView TextZhiLiang
        , com.youth.banner.Banner TopBackGround
        , androidx.appcompat.widget.AppCompatTextView TvWeather
        , androidx.appcompat.widget.AppCompatTextView WenDu
        , com.noober.background.view.BLView WhiteBackGround
        , androidx.appcompat.widget.AppCompatTextView ZhiLiang
        , com.noober.background.view.BLTextView sense
        ) {
        // The base class receives only the watched-field count; the other arguments are stored in
        // their fields in the same order they are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.DeviceList = DeviceList;
        this.HomeAdd = HomeAdd;
        this.HomeMessage = HomeMessage;
        this.IvWeather = IvWeather;
        this.Location = Location;
        this.Magic = Magic;
        this.PM = PM;
        this.Setting = Setting;
        this.Shu1 = Shu1;
        this.Shu2 = Shu2;
        this.TextPM = TextPM;
        this.TextWenDu = TextWenDu;
        this.TextZhiLiang = TextZhiLiang;
        this.TopBackGround = TopBackGround;
        this.TvWeather = TvWeather;
        this.WenDu = WenDu;
        this.WhiteBackGround = WhiteBackGround;
        this.ZhiLiang = ZhiLiang;
        this.sense = sense;
    }

    @NonNull
    public static FragmentIntellectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntellectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_intellect, adding it to root only when attachToRoot is
        // true, and returns the binding typed by the generic argument.
        return ViewDataBinding.<FragmentIntellectBinding>inflateInternal(inflater, R.layout.fragment_intellect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntellectBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view group, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntellectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view stays detached until the caller
        // adds it.
        return ViewDataBinding.<FragmentIntellectBinding>inflateInternal(inflater, R.layout.fragment_intellect, null, false, component);
    }

    public static FragmentIntellectBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntellectBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_intellect.
        return (FragmentIntellectBinding)bind(component, view, R.layout.fragment_intellect);
    }

    /**
     * Abstract, so the concrete subclass decides how a new model is stored and applied; getVm
     * returns whatever it puts in mVm.
     */
    public abstract void setVm(@Nullable TuyaViewModel vm);

    @Nullable
    public TuyaViewModel getVm() {
        // Returns the last model stored in mVm, or null if none has been set.
        return mVm;
    }
}
