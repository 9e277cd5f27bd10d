/*
 * Binds a TuyaViewModel's five LiveData values to six views of the layout: five text views and one
 * image view. Bit flags in mDirtyFlags record what must be refreshed. The constructor maps the
 * view tree into a slot array, hands the views to the superclass and calls invalidateAll. setVm
 * and the onChange handlers set bits and request a rebind, which later runs executeBindings.
 * executeBindings takes and clears the flags under lock, re-reads only the LiveData whose group is
 * dirty, moves each observer to the current LiveData, substitutes fallbacks for null values and
 * writes the matching views.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Flag bits 0 to 4 each stand for one LiveData, bit 5 for the vm variable and bit 6 for a full
 * refresh, so every group mask below is one LiveData bit plus 0x60.
 */
public class FragmentIntellectBindingImpl extends FragmentIntellectBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 1 to 6 hold the bound views and are
     * filled without an entry here, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast that reads it in the private constructor, e.g.
        // Setting is put at 16 and bindings[16] is cast to AppCompatImageView.
        sViewsWithIds.put(R.id.TopBackGround, 7);
        sViewsWithIds.put(R.id.HomeAdd, 8);
        sViewsWithIds.put(R.id.HomeMessage, 9);
        sViewsWithIds.put(R.id.TextWenDu, 10);
        sViewsWithIds.put(R.id.TextPM, 11);
        sViewsWithIds.put(R.id.TextZhiLiang, 12);
        sViewsWithIds.put(R.id.Shu1, 13);
        sViewsWithIds.put(R.id.Shu2, 14);
        sViewsWithIds.put(R.id.WhiteBackGround, 15);
        sViewsWithIds.put(R.id.Setting, 16);
        sViewsWithIds.put(R.id.Magic, 17);
        sViewsWithIds.put(R.id.DeviceList, 18);
        sViewsWithIds.put(R.id.sense, 19);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is not passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIntellectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indices 0 to 19; adding a view with a higher slot means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentIntellectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching registration ids 0 to 4 used in
        // onFieldChange and executeBindings; each cast supplies a superclass constructor parameter
        // by position.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.noober.background.view.BLView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[19]
            );
        // The six bound views have their tags cleared once mapped, and the root then gets its own
        // tag through setRootTag.
        this.IvWeather.setTag(null);
        this.Location.setTag(null);
        this.PM.setTag(null);
        this.TvWeather.setTag(null);
        this.WenDu.setTag(null);
        this.ZhiLiang.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views show the vm's values, or the fallbacks, before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any pending bits with bit 6 alone; 0x40 falls inside
        // every group mask (0x40 & 0x61 is nonzero), so all five groups run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; this binding has no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the vm variable, the same id passed to notifyPropertyChanged in setVm;
        // any other id is left unset and reported with false.
        boolean variableSet = true;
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
        // The new vm is stored before the flag is set, so the pass that the flag triggers reads
        // it.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 is in all five group masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new vm makes
            // every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 temp, 1 aqi, 2 home, 3
        // weather, 4 pm25; any other id returns false and causes no rebind.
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
        // fieldId 0 is the change of the whole LiveData value; setting bit 0 makes only the temp
        // group (mask 0x61) run, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 selects only the aqi group, mask 0x62.
     */
    private boolean onChangeVmTuyaAqi(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> VmTuyaAqi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 selects only the home name group, mask 0x64.
     */
    private boolean onChangeVmTuyaHome(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.HomeBean> VmTuyaHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 selects only the weather group, mask 0x68.
     */
    private boolean onChangeVmTuyaWeather(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.WeatherBean> VmTuyaWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 selects only the pm25 group, mask 0x70.
     */
    private boolean onChangeVmTuyaPm25(androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> VmTuyaPm25, int fieldId) {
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
        // The flags are copied and cleared inside the lock, so a change arriving while views are
        // being written sets new bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> vmTuyaTemp = null;
        java.lang.String vmTuyaTempUnit = null;
        com.tuya.smart.home.sdk.bean.DashBoardBean vmTuyaTempGetValue = null;
        com.dalberio.zhishanglife.view_model.TuyaViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> vmTuyaAqi = null;
        androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.HomeBean> vmTuyaHome = null;
        androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.WeatherBean> vmTuyaWeather = null;
        java.lang.String vmTuyaWeatherIconUrl = null;
        com.tuya.smart.home.sdk.bean.HomeBean vmTuyaHomeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.tuya.smart.home.sdk.bean.DashBoardBean> vmTuyaPm25 = null;
        java.lang.String vmTuyaHomeName = null;
        java.lang.String vmTuyaAqiGetValueValue = null;
        boolean vmTuyaTempUnitJavaLangStringNull = false;
        java.lang.String stringValueOfVmTuyaTemp = null;
        java.lang.String vmTuyaWeatherCondition = null;
        com.tuya.smart.home.sdk.bean.WeatherBean vmTuyaWeatherGetValue = null;
        boolean vmTuyaHomeNameJavaLangStringNull = false;
        com.tuya.smart.home.sdk.bean.DashBoardBean vmTuyaPm25GetValue = null;
        java.lang.String vmTuyaTempGetValueValue = null;
        boolean vmTuyaAqiGetValueValueJavaLangStringNull = false;
        boolean vmTuyaTempGetValueValueJavaLangStringNull = false;
        java.lang.String stringValueOfVmTuyaHomeName = null;
        com.tuya.smart.home.sdk.bean.DashBoardBean vmTuyaAqiGetValue = null;
        java.lang.String stringValueOfVmTuyaPm25Value = null;
        boolean vmTuyaPm25ValueJavaLangStringNull = false;
        java.lang.String vmTuyaPm25Value = null;
        java.lang.String stringValueOfVmTuyaAqiValue = null;

        // 0x7f covers bits 0 to 6; with none set, no LiveData is read and every view write below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when bit 0 (temp changed), bit 5 (new vm) or bit 6 (full refresh) is set.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.tuyaTemp
                        vmTuyaTemp = vm.getTuyaTemp();
                    }
                    // Called even when vm is null, so registration 0 follows whatever LiveData the
                    // vm now returns, or is released when there is none.
                    updateLiveDataRegistration(0, vmTuyaTemp);


                    if (vmTuyaTemp != null) {
                        // read vm.tuyaTemp.getValue()
                        vmTuyaTempGetValue = vmTuyaTemp.getValue();
                    }

                    // A missing LiveData or a null value leaves unit and value null, and both then
                    // take their fallbacks further down.
                    if ((vmTuyaTempGetValue) != null) {
                        // read vm.tuyaTemp.getValue().getUnit()
                        vmTuyaTempUnit = vmTuyaTempGetValue.getUnit();
                        // read vm.tuyaTemp.getValue().getValue()
                        vmTuyaTempGetValueValue = vmTuyaTempGetValue.getValue();
                    }


                    // read vm.tuyaTemp.getValue().getUnit() == null
                    vmTuyaTempUnitJavaLangStringNull = (vmTuyaTempUnit) == (null);
                    // read vm.tuyaTemp.getValue().getValue() == null
                    vmTuyaTempGetValueValueJavaLangStringNull = (vmTuyaTempGetValueValue) == (null);
                // These higher bits only mark the null branch in the local copy of the flags; the
                // choices further down are made from the boolean results.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTuyaTempUnitJavaLangStringNull) {
                            dirtyFlags |= 0x10000L;
                                                    }
                                                else {
                            dirtyFlags |= 0x8000L;
                                                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmTuyaTempGetValueValueJavaLangStringNull) {
                            dirtyFlags |= 0x400L;
                                                    }
                                                else {
                            dirtyFlags |= 0x200L;
                                                    }
                }
            }
                // Same pattern for aqi: bit 1, 5 or 6, registration id 1, and a null value later
                // shown as "-".
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vm != null) {
                        // read vm.tuyaAqi
                        vmTuyaAqi = vm.getTuyaAqi();
                    }
                    updateLiveDataRegistration(1, vmTuyaAqi);


                    if (vmTuyaAqi != null) {
                        // read vm.tuyaAqi.getValue()
                        vmTuyaAqiGetValue = vmTuyaAqi.getValue();
                    }

                    if ((vmTuyaAqiGetValue) != null) {
                        // read vm.tuyaAqi.getValue().getValue()
                        vmTuyaAqiGetValueValue = vmTuyaAqiGetValue.getValue();
                    }


                    // read vm.tuyaAqi.getValue().getValue() == null
                    vmTuyaAqiGetValueValueJavaLangStringNull = (vmTuyaAqiGetValueValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmTuyaAqiGetValueValueJavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                                                    }
                                                else {
                            dirtyFlags |= 0x80L;
                                                    }
                }
            }
                // Same pattern for the home: bit 2, 5 or 6, registration id 2, and only the name
                // is read from the HomeBean.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vm != null) {
                        // read vm.tuyaHome
                        vmTuyaHome = vm.getTuyaHome();
                    }
                    updateLiveDataRegistration(2, vmTuyaHome);


                    if (vmTuyaHome != null) {
                        // read vm.tuyaHome.getValue()
                        vmTuyaHomeGetValue = vmTuyaHome.getValue();
                    }

                    if ((vmTuyaHomeGetValue) != null) {
                        // read vm.tuyaHome.getValue().getName()
                        vmTuyaHomeName = vmTuyaHomeGetValue.getName();
                    }


                    // read vm.tuyaHome.getValue().getName() == null
                    vmTuyaHomeNameJavaLangStringNull = (vmTuyaHomeName) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmTuyaHomeNameJavaLangStringNull) {
                            dirtyFlags |= 0x4000L;
                                                    }
                                                else {
                            dirtyFlags |= 0x2000L;
                                                    }
                }
            }
                // Weather has no null fallback, so a missing icon URL or condition stays null and
                // is passed on as is.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vm != null) {
                        // read vm.tuyaWeather
                        vmTuyaWeather = vm.getTuyaWeather();
                    }
                    updateLiveDataRegistration(3, vmTuyaWeather);


                    if (vmTuyaWeather != null) {
                        // read vm.tuyaWeather.getValue()
                        vmTuyaWeatherGetValue = vmTuyaWeather.getValue();
                    }

                    if ((vmTuyaWeatherGetValue) != null) {
                        // read vm.tuyaWeather.getValue().getIconUrl()
                        vmTuyaWeatherIconUrl = vmTuyaWeatherGetValue.getIconUrl();
                        // read vm.tuyaWeather.getValue().getCondition()
                        vmTuyaWeatherCondition = vmTuyaWeatherGetValue.getCondition();
                    }


                }
                // Same pattern for pm25: bit 4, 5 or 6, registration id 4, and a null value later
                // shown as "-".
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vm != null) {
                        // read vm.tuyaPm25
                        vmTuyaPm25 = vm.getTuyaPm25();
                    }
                    updateLiveDataRegistration(4, vmTuyaPm25);


                    if (vmTuyaPm25 != null) {
                        // read vm.tuyaPm25.getValue()
                        vmTuyaPm25GetValue = vmTuyaPm25.getValue();
                    }

                    if ((vmTuyaPm25GetValue) != null) {
                        // read vm.tuyaPm25.getValue().getValue()
                        vmTuyaPm25Value = vmTuyaPm25GetValue.getValue();
                    }


                    // read vm.tuyaPm25.getValue().getValue() == null
                    vmTuyaPm25ValueJavaLangStringNull = (vmTuyaPm25Value) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmTuyaPm25ValueJavaLangStringNull) {
                            dirtyFlags |= 0x1000L;
                                                    }
                                                else {
                            dirtyFlags |= 0x800L;
                                                    }
                }
            }
        }

        // Null aqi value becomes "-"; otherwise the string is used unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            if (vmTuyaAqiGetValueValueJavaLangStringNull) {
                stringValueOfVmTuyaAqiValue = "-";
            } else {
                stringValueOfVmTuyaAqiValue = vmTuyaAqiGetValueValue;
            }
        }
        // Value falls back to "-" and unit to "°C" independently, e.g. value "23" with unit null
        // gives format arguments "23" and "°C".
        if ((dirtyFlags & 0x61L) != 0) {

            if (vmTuyaTempGetValueValueJavaLangStringNull) {
                stringValueOfVmTuyaTemp = "-";
            } else {
                stringValueOfVmTuyaTemp = vmTuyaTempGetValueValue;
            }
            if (vmTuyaTempUnitJavaLangStringNull) {
                vmTuyaTempUnit = "°C";
            }
            // The result is built from the R.string.temperature format with value then unit as
            // arguments, using resources reached through the WenDu view.
            stringValueOfVmTuyaTemp = WenDu.getResources().getString(R.string.temperature, stringValueOfVmTuyaTemp, vmTuyaTempUnit);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            if (vmTuyaPm25ValueJavaLangStringNull) {
                stringValueOfVmTuyaPm25Value = "-";
            } else {
                stringValueOfVmTuyaPm25Value = vmTuyaPm25Value;
            }
        }
        // A null home name is replaced by the fixed string "我的家".
        if ((dirtyFlags & 0x64L) != 0) {

            if (vmTuyaHomeNameJavaLangStringNull) {
                stringValueOfVmTuyaHomeName = "我的家";
            } else {
                stringValueOfVmTuyaHomeName = vmTuyaHomeName;
            }
        }
        // The icon URL goes to CustomBindAdapter.imageUrl and the condition to TvWeather, both
        // only when the weather group is dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dratalio.library.common.core.databinding.bindAdapter.CustomBindAdapter.imageUrl(this.IvWeather, vmTuyaWeatherIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvWeather, vmTuyaWeatherCondition);
        }
        // Each view write below is guarded by the same mask as the value it shows, so views whose
        // group is not dirty are left untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Location, stringValueOfVmTuyaHomeName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PM, stringValueOfVmTuyaPm25Value);
        }
        // WenDu receives the formatted value-and-unit string built above.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.WenDu, stringValueOfVmTuyaTemp);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ZhiLiang, stringValueOfVmTuyaAqiValue);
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
        flag 7 (0x80L): vm.tuyaAqi.getValue().getValue() == null ? "-" : vm.tuyaAqi.getValue().getValue()
        flag 8 (0x100L): vm.tuyaAqi.getValue().getValue() == null ? "-" : vm.tuyaAqi.getValue().getValue()
        flag 9 (0x200L): vm.tuyaTemp.getValue().getValue() == null ? "-" : vm.tuyaTemp.getValue().getValue()
        flag 10 (0x400L): vm.tuyaTemp.getValue().getValue() == null ? "-" : vm.tuyaTemp.getValue().getValue()
        flag 11 (0x800L): vm.tuyaPm25.getValue().getValue() == null ? "-" : vm.tuyaPm25.getValue().getValue()
        flag 12 (0x1000L): vm.tuyaPm25.getValue().getValue() == null ? "-" : vm.tuyaPm25.getValue().getValue()
        flag 13 (0x2000L): vm.tuyaHome.getValue().getName() == null ? "我的家" : vm.tuyaHome.getValue().getName()
        flag 14 (0x4000L): vm.tuyaHome.getValue().getName() == null ? "我的家" : vm.tuyaHome.getValue().getName()
        flag 15 (0x8000L): vm.tuyaTemp.getValue().getUnit() == null ? "°C" : vm.tuyaTemp.getValue().getUnit()
        flag 16 (0x10000L): vm.tuyaTemp.getValue().getUnit() == null ? "°C" : vm.tuyaTemp.getValue().getUnit()
    */
}
