package com.dalberio.zhishanglife.view_model

import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.NewStrListAdpater
import com.dalberio.zhishanglife.view_model.fileImageUpload as fileImageUploadRequest
import com.dalberio.zhishanglife.view_model.sendAuToCode as sendAuToCodeRequest
import com.dalberio.zhishanglife.view_model.settleInBusiness as settleInBusinessRequest
import com.dalberio.zhishanglife.view_model.settleInDealerIn as settleInDealerInRequest
import com.dalberio.zhishanglife.view_model.settleInShopIn as settleInShopInRequest
import com.dratalio.library.common.base.BaseViewModel
import com.dratalio.library.common.ext.rxHttpRequest
import java.io.File
import java.util.Calendar
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 商户/经销商入驻：表单的值、选择器（出生年份、学历、城市）与入驻的请求
 */
class SHEnterViewModel : BaseViewModel() {

    /** 所在城市：省 + 市 */
    data class CityData(val first: String, val second: String)

    /** 0 商户入驻，1 经销商入驻 */
    val tag = MutableLiveData<Int>()

    val autoCodeCountDown = MutableLiveData("获取验证码")
    val sendAuToCodeData = MutableLiveData<String>()
    val fileImageUploadData = MutableLiveData<String>()
    val settleInBusinessData = MutableLiveData<SettleInBusinessData>()
    val settleInShopInData = MutableLiveData<Boolean>()
    val settleInDealerInData = MutableLiveData<Boolean>()

    /** 选中的经营范围 */
    var bussinessData: Business? = null
    val jingYingHangYe = MutableLiveData<String>()
    val city = MutableLiveData<CityData>()

    // 经销商
    val year = MutableLiveData<String>()
    val education = MutableLiveData<String>()
    var email: String = ""
    var knowCongShiHangYe: String = ""
    var gender = GenderData.MAN
    var workState = WorkStateData.BE_ON_DUTY

    /** 正在显示的选择器 */
    var picker: Layer? = null

    private val educations = linkedMapOf(
        "初中及以下" to "JUNIOR_HIGH",
        "高中/中专" to "HIGH_SCHOOL",
        "大专" to "JUNIOR_COLLEGE",
        "本科" to "UNDERGRADUATE",
        "硕士及以上" to "POSTGRADUATE"
    )

    private val cities = linkedMapOf(
        "北京市" to listOf("东城区", "西城区", "朝阳区", "海淀区", "丰台区"),
        "上海市" to listOf("黄浦区", "徐汇区", "静安区", "浦东新区", "闵行区"),
        "天津市" to listOf("和平区", "河西区", "南开区", "滨海新区"),
        "重庆市" to listOf("渝中区", "江北区", "渝北区", "九龙坡区"),
        "广东省" to listOf("广州市", "深圳市", "珠海市", "佛山市", "东莞市", "惠州市", "中山市"),
        "浙江省" to listOf("杭州市", "宁波市", "温州市", "嘉兴市", "绍兴市"),
        "江苏省" to listOf("南京市", "苏州市", "无锡市", "常州市", "南通市"),
        "福建省" to listOf("福州市", "厦门市", "泉州市", "漳州市"),
        "山东省" to listOf("济南市", "青岛市", "烟台市", "潍坊市"),
        "河南省" to listOf("郑州市", "洛阳市", "开封市"),
        "湖北省" to listOf("武汉市", "宜昌市", "襄阳市"),
        "湖南省" to listOf("长沙市", "株洲市", "湘潭市"),
        "四川省" to listOf("成都市", "绵阳市", "德阳市"),
        "陕西省" to listOf("西安市", "宝鸡市", "咸阳市")
    )

    /** 学历的名称转成提交的值 */
    fun getEducationTransform(name: String): String = educations[name] ?: ""

    fun setGenderSelected(group: RadioGroup) {
        gender = if (group.checkedRadioButtonId == R.id.RbWoman) GenderData.WOMAN else GenderData.MAN
    }

    fun setWorkState(group: RadioGroup) {
        workState = if (group.checkedRadioButtonId == R.id.RbB) WorkStateData.SELF_RUN else WorkStateData.BE_ON_DUTY
    }

    /** 出生年份：16 到 70 岁 */
    fun setYear(view: View) {
        val now = Calendar.getInstance().get(Calendar.YEAR)
        showPicker(view, (now - 16 downTo now - 70).map { it.toString() }) { YearItemClickListener(this, it) }
    }

    fun setEducation(view: View) {
        showPicker(view, educations.keys.toList()) { EducationItemClickListener(this, it) }
    }

    /** 先选省，再选市 */
    fun setCity(view: View) {
        showPicker(view, cities.keys.toList()) {
            object : NewStrListAdpater.OnItemClickListener {
                override fun onItemClick(v: View?, item: String) {
                    showPicker(view, cities.getValue(item)) { cityLayer ->
                        object : NewStrListAdpater.OnItemClickListener {
                            override fun onItemClick(v: View?, second: String) {
                                city.value = CityData(item, second)
                                cityLayer.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showPicker(view: View, items: List<String>, listener: (Layer) -> NewStrListAdpater.OnItemClickListener) {
        picker?.dismiss()
        val adapter = NewStrListAdpater()
        picker = AnyLayer.dialog(view.context)
            .contentView(R.layout.view_dialog_jingyingfanwei)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .onInitialize { layer ->
                layer.getView<RecyclerView>(R.id.Recyc).apply {
                    layoutManager = LinearLayoutManager(view.context)
                    this.adapter = adapter
                }
                adapter.setData(items)
                adapter.setOnItemClickListener(listener(layer))
            }
            .apply { show() }
    }

    fun sendAuToCode(randstr: String, ticket: String, phone: String) {
        rxHttpRequest {
            onRequest = { sendAuToCodeRequest(phone, randstr, ticket) }
            loadingType = 1
            loadingMessage = "验证中..."
            requestCode = "/api/user/login/sendCode"
        }
    }

    fun fileImageUpload(file: File) {
        rxHttpRequest {
            onRequest = { fileImageUploadRequest(file) }
            loadingType = 1
            loadingMessage = "上传中..."
            requestCode = "/common/file/upload"
        }
    }

    fun settleInBusiness() {
        rxHttpRequest {
            onRequest = { settleInBusinessRequest() }
            requestCode = "/api/settleIn/business"
        }
    }

    fun settleInShopIn(business: Int, city: CityData, hasStore: Boolean, license: String, name: String, phone: String, code: String) {
        rxHttpRequest {
            onRequest = { settleInShopInRequest(business, city, hasStore, license, name, phone, code) }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = "/api/settleIn/shop/in"
        }
    }

    fun settleInDealerIn(business: Int, city: CityData, hasStore: Boolean, license: String, name: String, phone: String, code: String) {
        rxHttpRequest {
            onRequest = { settleInDealerInRequest(city, hasStore, license, name, phone, code, business) }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = "/api/settleIn/dealer/in"
        }
    }
}
