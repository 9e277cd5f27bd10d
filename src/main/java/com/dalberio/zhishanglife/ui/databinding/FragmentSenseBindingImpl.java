/*
 * Binds a sense-screen layout to a TuyaViewModel and shows temperature, air quality, PM2.5, home
 * name and weather in it. setVm (or setVariable with id 3) stores the model and marks it dirty.
 * onFieldChange sets one dirty bit whenever one of the model's five LiveData values changes.
 * executeBindings takes and clears those bits, re-reads only the affected LiveData, puts defaults
 * in place of null values, and writes text and images into the views. All pending work lives in
 * mDirtyFlags, which is read and written while holding this object's monitor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.TuyaViewModel;
import com.tuya.smart.home.sdk.bean.DashBoardBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.WeatherBean;
import com.dratalio.library.common.core.databinding.bindAdapter.CustomBindAdapter;

public class FragmentSenseBindingImpl extends FragmentSenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 7 to 18 hold views
        // that have an id but no bound expression. Slots 0 to 6 are found through layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TopBackGround, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.HomeAdd, 9);
        sViewsWithIds.put(R.id.HomeMessage, 10);
        sViewsWithIds.put(R.id.TextWenDu, 11);
        sViewsWithIds.put(R.id.TextPM, 12);
        sViewsWithIds.put(R.id.TextZhiLiang, 13);
        sViewsWithIds.put(R.id.Shu1, 14);
        sViewsWithIds.put(R.id.Shu2, 15);
        sViewsWithIds.put(R.id.WhiteBackGround, 16);
        sViewsWithIds.put(R.id.Magic, 17);
        sViewsWithIds.put(R.id.DeviceList, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots because the highest index used, 18, must fit in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per LiveData. They match ids 0 to 4 in
        // onFieldChange and in updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.noober.background.view.BLView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // The six bound views and the root were found through their tags. Each tag is reset to
        // null once the view is mapped, so the tag is free from then on.
        this.IvWeather.setTag(null);
        this.Location.setTag(null);
        this.PM.setTag(null);
        this.TvWeather.setTag(null);
        this.WenDu.setTag(null);
        this.ZhiLiang.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the defaults even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every group mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) includes it, so a single bit forces all five values to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted. Any other id returns false, so the caller can tell this
        // binding has no such variable.
        boolean variableSet = true;
        // 3 is the id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.TuyaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.TuyaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is flag 5, which is in every group mask. Swapping the model therefore re-reads
            // all five LiveData and moves each observer registration to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding that property 3 changed before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is temp, 1 is aqi, 2 is
        // home, 3 is weather and 4 is pm25. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTuyaTemp((androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean>) object, fieldId);
            case 1 :
                return onChangeVmTuyaAqi((androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean>) object, fieldId);
            case 2 :
                return onChangeVmTuyaHome((androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.HomeBean>) object, fieldId);
            case 3 :
                return onChangeVmTuyaWeather((androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.WeatherBean>) object, fieldId);
            case 4 :
                return onChangeVmTuyaPm25((androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTuyaTemp(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> VmTuyaTemp, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. For example, a new temperature bean
        // sets 0x1, and the next bind matches mask 0x61 and rewrites only WenDu. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTuyaAqi(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> VmTuyaAqi, int fieldId) {
        // Sets 0x2, which mask 0x62 picks up to refresh ZhiLiang.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTuyaHome(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.HomeBean> VmTuyaHome, int fieldId) {
        // Sets 0x4, which mask 0x64 picks up to refresh Location.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTuyaWeather(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.WeatherBean> VmTuyaWeather, int fieldId) {
        // Sets 0x8, which mask 0x68 picks up to refresh the weather icon and text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTuyaPm25(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> VmTuyaPm25, int fieldId) {
        // Sets 0x10, which mask 0x70 picks up to refresh PM.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass sets new bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every group in this pass uses the same model even if setVm runs at
        // the same time.
        TuyaViewModel vm = mVm;
        MutableLiveData<DashBoardBean> vmTuyaTemp = null;
        DashBoardBean vmTuyaTempValue = null;
        java.lang.String vmTuyaTempUnit = null;
        java.lang.String vmTuyaTempValueValue = null;
        boolean vmTuyaTempUnitIsNull = false;
        boolean vmTuyaTempValueIsNull = false;
        java.lang.String vmTuyaTempText = null;
        MutableLiveData<DashBoardBean> vmTuyaAqi = null;
        DashBoardBean vmTuyaAqiValue = null;
        java.lang.String vmTuyaAqiValueValue = null;
        boolean vmTuyaAqiValueIsNull = false;
        MutableLiveData<HomeBean> vmTuyaHome = null;
        HomeBean vmTuyaHomeValue = null;
        java.lang.String vmTuyaHomeName = null;
        boolean vmTuyaHomeNameIsNull = false;
        MutableLiveData<WeatherBean> vmTuyaWeather = null;
        WeatherBean vmTuyaWeatherValue = null;
        java.lang.String vmTuyaWeatherIconUrl = null;
        java.lang.String vmTuyaWeatherCondition = null;
        MutableLiveData<DashBoardBean> vmTuyaPm25 = null;
        DashBoardBean vmTuyaPm25Value = null;
        java.lang.String vmTuyaPm25Value2 = null;
        boolean vmTuyaPm25ValueIsNull = false;

        // 0x7f covers flags 0 to 6. Nothing is computed unless at least one input bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 (temp), flag 5 (vm) and flag 6 (full invalidate).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.getTuyaTemp()
                        vmTuyaTemp = vm.getTuyaTemp();
                    }
                    // Registration runs even when the LiveData is null. That drops the observer on
                    // a replaced model's LiveData and watches the current one.
                    updateLiveDataRegistration(0, vmTuyaTemp);

                    if (vmTuyaTemp != null) {
                        // read vm.getTuyaTemp().getValue()
                        vmTuyaTempValue = vmTuyaTemp.getValue();
                    }

                    if (vmTuyaTempValue != null) {
                        // read vm.getTuyaTemp().getValue().getUnit()
                        vmTuyaTempUnit = vmTuyaTempValue.getUnit();
                        // read vm.getTuyaTemp().getValue().getValue()
                        vmTuyaTempValueValue = vmTuyaTempValue.getValue();
                    }


                    // A null result can come from a null model, a null LiveData, a null bean or a
                    // null field. All of these lead to the defaults below.
                    vmTuyaTempUnitIsNull = (vmTuyaTempUnit) == (null);
                    vmTuyaTempValueIsNull = (vmTuyaTempValueValue) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTuyaTempUnitIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTuyaTempValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // temperature text, "-" for a missing value and "°C" for a missing unit
                    vmTuyaTempText = this.WenDu.getResources().getString(R.string.temperature,
                            ((vmTuyaTempValueIsNull) ? ("-") : (vmTuyaTempValueValue)),
                            ((vmTuyaTempUnitIsNull) ? ("\u00b0C") : (vmTuyaTempUnit)));
            }

            // 0x62 is flag 1 (aqi) plus flags 5 and 6.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getTuyaAqi()
                        vmTuyaAqi = vm.getTuyaAqi();
                    }
                    // Observes the aqi LiveData in slot 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmTuyaAqi);

                    if (vmTuyaAqi != null) {
                        // read vm.getTuyaAqi().getValue()
                        vmTuyaAqiValue = vmTuyaAqi.getValue();
                    }

                    if (vmTuyaAqiValue != null) {
                        // read vm.getTuyaAqi().getValue().getValue()
                        vmTuyaAqiValueValue = vmTuyaAqiValue.getValue();
                    }


                    // A null aqi value becomes "-". The same local then holds the display text
                    // that is set on ZhiLiang.
                    vmTuyaAqiValueIsNull = (vmTuyaAqiValueValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmTuyaAqiValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.getTuyaAqi().getValue().getValue() == null ? "-" : vm.getTuyaAqi().getValue().getValue()
                    vmTuyaAqiValueValue = ((vmTuyaAqiValueIsNull) ? ("-") : (vmTuyaAqiValueValue));
            }

            // 0x64 is flag 2 (home) plus flags 5 and 6.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.getTuyaHome()
                        vmTuyaHome = vm.getTuyaHome();
                    }
                    updateLiveDataRegistration(2, vmTuyaHome);

                    if (vmTuyaHome != null) {
                        // read vm.getTuyaHome().getValue()
                        vmTuyaHomeValue = vmTuyaHome.getValue();
                    }

                    if (vmTuyaHomeValue != null) {
                        // read vm.getTuyaHome().getValue().getName()
                        vmTuyaHomeName = vmTuyaHomeValue.getName();
                    }


                    // When the home name is null, including when there is no model or bean, the
                    // fixed string literal below is shown instead.
                    vmTuyaHomeNameIsNull = (vmTuyaHomeName) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmTuyaHomeNameIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.getTuyaHome().getValue().getName() == null ? "\u6211\u7684\u5bb6" : vm.getTuyaHome().getValue().getName()
                    vmTuyaHomeName = ((vmTuyaHomeNameIsNull) ? ("\u6211\u7684\u5bb6") : (vmTuyaHomeName));
            }

            // 0x68 is flag 3 (weather) plus flags 5 and 6. No default is applied here, so a
            // missing bean leaves both the icon URL and the condition null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.getTuyaWeather()
                        vmTuyaWeather = vm.getTuyaWeather();
                    }
                    updateLiveDataRegistration(3, vmTuyaWeather);

                    if (vmTuyaWeather != null) {
                        // read vm.getTuyaWeather().getValue()
                        vmTuyaWeatherValue = vmTuyaWeather.getValue();
                    }

                    if (vmTuyaWeatherValue != null) {
                        // read vm.getTuyaWeather().getValue().getIconUrl()
                        vmTuyaWeatherIconUrl = vmTuyaWeatherValue.getIconUrl();
                        // read vm.getTuyaWeather().getValue().getCondition()
                        vmTuyaWeatherCondition = vmTuyaWeatherValue.getCondition();
                    }
            }

            // 0x70 is flag 4 (pm25) plus flags 5 and 6.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getTuyaPm25()
                        vmTuyaPm25 = vm.getTuyaPm25();
                    }
                    updateLiveDataRegistration(4, vmTuyaPm25);

                    if (vmTuyaPm25 != null) {
                        // read vm.getTuyaPm25().getValue()
                        vmTuyaPm25Value = vmTuyaPm25.getValue();
                    }

                    if (vmTuyaPm25Value != null) {
                        // read vm.getTuyaPm25().getValue().getValue()
                        vmTuyaPm25Value2 = vmTuyaPm25Value.getValue();
                    }


                    // A null PM2.5 value becomes "-". The second local is reused for the display
                    // text.
                    vmTuyaPm25ValueIsNull = (vmTuyaPm25Value2) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmTuyaPm25ValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.getTuyaPm25().getValue().getValue() == null ? "-" : vm.getTuyaPm25().getValue().getValue()
                    vmTuyaPm25Value2 = ((vmTuyaPm25ValueIsNull) ? ("-") : (vmTuyaPm25Value2));
            }
        }

        // Each view is written under the same mask that computed its value, so a view is only
        // touched when its value was re-read in this pass. Otherwise the locals stay at null and
        // are not used.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ZhiLiang, vmTuyaAqiValueValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the home name or the fixed default from the home group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Location, vmTuyaHomeName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Shows the PM2.5 value or "-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PM, vmTuyaPm25Value2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The icon URL goes through the shared CustomBindAdapter.imageUrl adapter, and the
            // condition goes to TvWeather. Either may be null when no weather bean is present.
            CustomBindAdapter.imageUrl(this.IvWeather, vmTuyaWeatherIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvWeather, vmTuyaWeatherCondition);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the formatted temperature string built in the temp group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WenDu, vmTuyaTempText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tuyaTemp
        flag 1 (0x2L): vm.tuyaAqi
        flag 2 (0x4L): vm.tuyaHome
        flag 3 (0x8L): vm.tuyaWeather
        flag 4 (0x10L): vm.tuyaPm25
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.tuyaAqi.value.value == null ? "-" : vm.tuyaAqi.value.value
        flag 8 (0x100L): vm.tuyaAqi.value.value == null ? "-" : vm.tuyaAqi.value.value
        flag 9 (0x200L): vm.tuyaTemp.value.value == null ? "-" : vm.tuyaTemp.value.value
        flag 10 (0x400L): vm.tuyaTemp.value.value == null ? "-" : vm.tuyaTemp.value.value
        flag 11 (0x800L): vm.tuyaPm25.value.value == null ? "-" : vm.tuyaPm25.value.value
        flag 12 (0x1000L): vm.tuyaPm25.value.value == null ? "-" : vm.tuyaPm25.value.value
        flag 13 (0x2000L): vm.tuyaHome.value.name == null ? "我的家" : vm.tuyaHome.value.name
        flag 14 (0x4000L): vm.tuyaHome.value.name == null ? "我的家" : vm.tuyaHome.value.name
        flag 15 (0x8000L): vm.tuyaTemp.value.unit == null ? "°C" : vm.tuyaTemp.value.unit
        flag 16 (0x10000L): vm.tuyaTemp.value.unit == null ? "°C" : vm.tuyaTemp.value.unit
    flag mapping end*/
}
