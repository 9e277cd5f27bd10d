/*
 * Drives a form for adding or editing a member address, switching mode on the "id" argument: "0"
 * means add, anything else means edit. In edit mode onLoadRetry requests the record, and the
 * observer in onRequestSuccess copies it into the fields and into mViewModel.lat/lng. Tapping the
 * location field opens the map screen with the id and any contact input. The map result comes back
 * as lat, lng, title and fuWuLocation arguments, and gaoDeData turns them into coordinates and a
 * reverse-geocoded address. Saving sends the fields and mViewModel.lat/lng to insert or update,
 * and both success observers navigate up.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.os.Bundle
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.databinding.FragmentAddLocationBinding
import com.dalberio.zhishanglife.ui.widget.animationNav
import com.dalberio.zhishanglife.ui.widget.nav
import com.dalberio.zhishanglife.view_model.AddLocationViewModel
import com.dalberio.zhishanglife.view_model.MemberAddressInfoData
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.setOnclickNoRepeat
import timber.log.Timber

class AddLocationFragment : BaseDbFragment<AddLocationViewModel, FragmentAddLocationBinding>() {

    /** 传递过来的id */
    private val argId: String by lazy {
        // A missing id falls back to "0", so the screen opens in add mode. Any other value is used
        // as the record key for loading and updating.
        arguments?.getString("id") ?: "0"
    }

    /** mapFragment返回 */
    private val mapFragmentData: MapFragmentData by lazy {
        // getDouble yields 0.0 when the key is absent, so both coordinates being 0.0 means no map
        // result, as checked in gaoDeData.
        val lat = arguments?.getDouble("lat") ?: 0.0
        val lng = arguments?.getDouble("lng") ?: 0.0
        val latlng = LatLng(lat, lng)
        val title = arguments?.getString("title") ?: ""
        val fuWuLocation = arguments?.getString("fuWuLocation") ?: ""
        MapFragmentData(latlng, title, fuWuLocation)
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        Timber.i("页面")
        if (argId == "0")
            mToolbar.initBack("新增地址") {}
        else
            mToolbar.initBack("编辑地址") {}

        //保存状态补充数据
        fillInNotNull(arguments?.getParcelable<FillInData>("fillIn") ?: FillInData("", ""))

        // The order is: restore contact fields saved before going to the map, then load the record
        // (edit mode only), then apply the map result.
        onLoadRetry()//网络请求
        //点击输入框后 之后再次进入该页面
        gaoDeData()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.edLocation,
            mDataBind.btn
        ) {
            when (it.id) {
                //保存
                R.id.btn -> {
                    with(mDataBind) {
                        val location = edLocation.text.toString()
                        val doorNo = edMenpaihao.text.toString()
                        // Any checked button other than rbNan, including none, gives "女士".
                        var gender: String = if (rbNan.id == radioGroupId.checkedRadioButtonId) {
                            "先生"
                        } else {
                            "女士"
                        }
                        val linkman = edLinkman.text.toString()
                        val phonenumber = edPhotonumber.text.toString()
                        val isdefault = switch1.isChecked    //是否设置为默认地址

                        // All four fields must be non-empty. Otherwise the toast depends on phone
                        // length: "138" (length 3) shows the phone message, while an 11-digit
                        // phone with an empty door number shows the empty-fields message.
                        if (doorNo != "" && location != "" && linkman != "" && phonenumber != "") {
                            if (argId == "0") //新增
                                // The contact is sent as "name gender", e.g. "李 先生".
                                // onRequestSuccess reads the gender back from its last two
                                // characters.
                                mViewModel.memberAddressInsert(
                                    location, //地址
                                    doorNo, //门牌号
                                    "$linkman $gender", //联系人
                                    isdefault,//是否设置为默认地址
                                    phonenumber,//联系电话
                                    mViewModel.lat.toString(),
                                    mViewModel.lng.toString()
                                )
                            else if (argId != "0") {  //编辑
                                // Update passes argId as the record key and the contact name as
                                // typed. The coordinates come from mViewModel, which was set from
                                // the loaded record or the map result.
                                mViewModel.memberAddressUpdate(
                                    location,//地址
                                    doorNo,//门牌号
                                    linkman,//联系人
                                    argId,
                                    isdefault,
                                    //是否设置为默认地址
                                    phonenumber,//联系电话
                                    mViewModel.lat.toString(),
                                    mViewModel.lng.toString()
                                )

                            }
                        } else {

                            if (phonenumber.length != 11)
                                ToastUtils.show("请输入正确的电话号码")
                            else
                                ToastUtils.show("联系人/电话号码/门牌号不为空")
                        }
                    }
                }
                R.id.ed_location -> {
                    with(mDataBind) {
                        val gender: String = if (rbNan.id == radioGroupId.checkedRadioButtonId) {
                            "先生"
                        } else {
                            "女士"
                        }
                        val linkman = edLinkman.text.toString() //联系人

                        val phonenumber = edPhotonumber.text.toString() //联系电话
                        val isdefault = switch1.isChecked    //是否设置为默认地址

                        val fillInData = Bundle().apply {
                            putString("id", argId)
                            // FillInData is left out only when the form matches this exact state:
                            // 先生 selected, empty name and phone, default switch on. In that case
                            // initView falls back to FillInData("", "").
                            if(!(gender == "先生" && phonenumber=="" && isdefault && linkman=="")){
                                putParcelable(
                                    "fillIn",
                                    FillInData(
                                        linkman,
                                        phonenumber,
                                        isdefault,
                                        gender
                                    )
                                )//补充数据
                            }}

                        // The bundle carries the id and, if present, the fill-in data to the map
                        // screen.
                        animationNav(
                            this@AddLocationFragment,
                            R.id.action_addLocationFragment_to_mapFragment,fillInData
                        )
                    }
                }


            }

        }
    }

    override fun onRequestSuccess() {
        with(mViewModel) {
            // Fills the form from the loaded record. It also reapplies any map result afterwards,
            // so those coordinates take precedence over the stored ones.
            mViewModel.memberAddressInfoData.observerKt {
                it?.let {
                    with(mDataBind) {
                        //赋值
                        edLinkman.setText(it.contacts)  //联系人
                        // For "张三 女士", takeLast(2) gives "女士", so rbNv is checked. A null contacts
                        // value also ends up on rbNv.
                        val substring = it.contacts?.takeLast(2)
                        Timber.d("性别 $substring")
                        if (substring == "先生") {
                            rbNan.isChecked = true     //性别
                        } else {
                            rbNv.isChecked = true      //性别
                        }
                        edPhotonumber.setText(it.phone)    //联系电话
                        edLocation.setText(it.address)     //地址
                        edMenpaihao.setText(it.addressDetail)  //门牌号

                        // A null isDefault leaves the switch as it is.
                        it.isDefault?.let {
                            switch1.isChecked = it          //是否设为默认
                        }
                        mViewModel.lat = it.latitude
                        mViewModel.lng = it.longitude
                        gaoDeData() //高德地图返回的位置信息 不为空则赋值

                    }

                }

            }

            // Insert and update both return to the previous screen on success.
            memberAddressInsertData.observerKt{
                    nav().navigateUp()
            }
            memberAddressUpdateData.observerKt {
                nav().navigateUp()
            }
        }
    }

    /**
     *  补充信息赋值
     */
    private fun fillInNotNull(fillInData: FillInData) {
        with(mDataBind) {
            // Empty strings are skipped, so existing field text is not cleared.
            if (fillInData.name != "") {
                edLinkman.setText(fillInData.name)
            }
            if (fillInData.phone != "") {
                edPhotonumber.setText(fillInData.phone)
            }
            // The switch is always overwritten from fillInData.default.
            switch1.isChecked = fillInData.default
            // Only "女士" changes the radio group; any other value keeps the current selection.
            if (fillInData.gender == "女士") {
                rbNv.isChecked = true
            }
        }
    }

    /**
     *  高德地图返回数据显示
     */
    private fun gaoDeData() {
        with(mapFragmentData) {
            // All four values are required. A point lying exactly on latitude 0.0 or longitude 0.0
            // is also treated as no result.
            if (latlng.latitude != 0.0 && latlng.longitude != 0.0 && title != "" && fuWuLocation != "") {
                val mDataBind = mDataBind
                mViewModel.lat = latlng.latitude
                mViewModel.lng = latlng.longitude
                getBackLocation(          //由坐标反查地址
                    latlng.latitude,
                    latlng.longitude,
                )
                // The map title goes into the door-number field, and the cursor is placed at its
                // end.
                mDataBind.edMenpaihao.setText(title)

                mDataBind.edMenpaihao.setSelection(title.length)

            }
        }
    }

    /**
     * 通过经纬度反查地址
     */
    private fun getBackLocation(
        latitude: Double,
        longitude: Double
    ) {
        // A new searcher and listener are made on each call. The address field is filled later,
        // when the asynchronous callback fires.
        val geocoderSearch = GeocodeSearch(requireContext())
        val listener: GeocodeSearch.OnGeocodeSearchListener = object :
            GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // The text is fuWuLocation, a space, then the township. A null result or township
                // prints as "null" through the string template.
                mDataBind.edLocation.setText("${mapFragmentData.fuWuLocation} ${result?.regeocodeAddress?.township}")
            }
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        }
        geocoderSearch.setOnGeocodeSearchListener(listener)
        // The query uses the given point, a radius of 50 and the GeocodeSearch.AMAP coordinate
        // type.
        val query = RegeocodeQuery(
            LatLonPoint(
                latitude,
                longitude
            ), 50F, GeocodeSearch.AMAP
        )
        geocoderSearch.getFromLocationAsyn(query)//异步请求
    }

    /**
     * Add mode sends no request, so nothing loads and onRequestSuccess observers fire only for
     * save results.
     */
    override fun onLoadRetry() {
        if (argId != "0") {
            mViewModel.memberAddressInfo(argId)
        }
    }
}
