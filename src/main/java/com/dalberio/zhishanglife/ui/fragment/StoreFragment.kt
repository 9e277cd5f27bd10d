/*
 * Shows one store's header and a paged product list for the shop id passed in the arguments, and
 * lets the user dial the store or start navigation to it. initView reads the id and wires
 * pull-to-refresh and load-more to the view model's list request, then onLoadRetry fetches the
 * detail and the first page. onRequestSuccess registers observers that fill the header from the
 * detail data and pass each product page to the adapter. onRequestError sends failed list requests
 * to the adapter's error handling, and the click handlers read whatever detail value the view
 * model holds at that moment.
 */
package com.dalberio.zhishanglife.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.adapter.StoreAdapter
import com.dalberio.zhishanglife.ui.databinding.FragmentStoreBinding
import com.dalberio.zhishanglife.ui.widget.glideDefaultA
import com.dalberio.zhishanglife.view_model.StoreViewModel
import com.hjq.toast.ToastUtils
import com.dratalio.library.common.base.BaseDbFragment
import com.dratalio.library.common.ext.initBack
import com.dratalio.library.common.ext.loadListError
import com.dratalio.library.common.ext.loadListSuccess
import com.dratalio.library.common.ext.loadMore
import com.dratalio.library.common.ext.refresh
import com.dratalio.library.common.ext.setOnclickNoRepeat
import com.dratalio.library.net.entity.base.LoadStatusEntity
import per.goweii.anylayer.AnyLayer
import timber.log.Timber

class StoreFragment : BaseDbFragment<StoreViewModel, FragmentStoreBinding>() {

   /**
    * A missing "id" argument leaves 0, and 0 is then sent to both requests unchanged.
    */
   private var shopId = 0
    override fun needLocation(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return true
    }

    /**
     * Created in initView before initControl attaches it; later callbacks dereference it with !!,
     * so they depend on initView having run first.
     */
    var  storeAdapter:StoreAdapter?=null
    override fun initView(savedInstanceState: Bundle?) {
       //获取的shopId
        shopId = arguments?.getInt("id")?:0
        Timber.i("页面")
        //首先Toolbar初始化
        mToolbar.initBack("店铺") {  }
        //其次在这里加载请求数据
        storeAdapter = StoreAdapter()
        // Refresh passes true and load-more passes false to the same request.
        mDataBind.RefreshLayoutA.refresh {
            mViewModel.b2b2cPoductList(shopId,true)
        }.loadMore {
            mViewModel.b2b2cPoductList(shopId,false)
        }
        initControl()
        // Called here for the initial load, not only when the user retries.
        onLoadRetry()
    }

    private fun initControl() {
        mDataBind.Recyc.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.Recyc.adapter = storeAdapter
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.LinearCall, mDataBind.LinearMap) {
            when (it.id) {
                R.id.LinearCall -> {//联系电话
                    val telMobile = mViewModel.b2b2cStoreDetailData.value?.telephone
                    // Only a null phone number gives the toast; an empty string still opens the
                    // dialer with a bare "tel:".
                    if (telMobile==null){
                        ToastUtils.show("无法联系到商家")
                    }else{
                        val uri: Uri = Uri.parse("tel:${telMobile}")
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        requireContext().startActivity(intent)
                    }
                }
                R.id.LinearMap -> {//前往目的地
                 // Only exact empty strings are rejected here. The GeoDe handler reads the values
                 // again at click time and defaults each one to "".
                 if (mViewModel.b2b2cStoreDetailData.value?.latitude=="" ||  mViewModel.b2b2cStoreDetailData.value?.longitude=="" || mViewModel.b2b2cStoreDetailData.value?.name==""){
                     ToastUtils.show("数据错误，请稍后再试")
                 }else{
                     // The bottom dialog has three dismiss targets: GeoDe starts navigation, while
                     // Cancel and tv_dialog_no only close it.
                     AnyLayer.dialog(this.requireContext())
                         .contentView(R.layout.view_dialog_geode)
                         .backgroundDimDefault()
                         .gravity(Gravity.BOTTOM)
                         .onClickToDismiss({ layer, v ->
                             //点击效果
                             val name = mViewModel.b2b2cStoreDetailData.value?.name?:""
                             val lat = mViewModel.b2b2cStoreDetailData.value?.latitude?:""
                             val lng = mViewModel.b2b2cStoreDetailData.value?.longitude?:""
                             goGeoDe(name,lat,lng)
                           //这里页面跳转效果
                         }, R.id.GeoDe)
                         .onClickToDismiss({ layer, v ->

                         }, R.id.Cancel)
                         .onClickToDismiss({ layer, v ->

                         }, R.id.tv_dialog_no)
                         .show()
                 }
                }
            }
        }

    }

    /**
     * Builds a navigation URI from the name and coordinates and sends it to a single app package.
     * If that app is not installed, startActivity throws ActivityNotFoundException, which is
     * caught and turned into a toast.
     */
    private fun goGeoDe( targetName: String, lat: String, lng: String){
        val intent3: Intent
        try {
            Timber.d("发起请求")
            // 根据经纬度规划路径
             val uriString = "androidamap://navi?sourceApplication=智尚生活&poiname=$targetName&lat=${lat}&lon=${lng}&dev=0";
            intent3 = Intent()
            intent3.addCategory(Intent.CATEGORY_DEFAULT)
            intent3.data = Uri.parse(uriString)
            // Pinning the package means there is no chooser and no fallback to another map app.
            intent3.setPackage("com.autonavi.minimap")
            requireActivity().startActivity(intent3)
        } catch (e: ActivityNotFoundException) {
             ToastUtils.show("请先安装高德地图")

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures with this request code reach the adapter. Other failures, such as the
        // store detail request, are ignored here.
        when(loadStatus.requestCode) {
            "/api/b2b2c/poduct/list" -> storeAdapter!!.loadListError(loadStatus, uiStatusManager, mDataBind.RefreshLayoutA)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            observerKt(b2b2cStoreDetailData) {
                if (it!=null){
                    mDataBind.DPName.text = it.name
                    glideDefaultA(requireContext(), it.logo, mDataBind.DPIcon)
                    glideDefaultA(requireContext(), it.image, mDataBind.TopBackGround)
                    // The score drives both the rating bar, as a Float, and the plain text next to
                    // it.
                    mDataBind.JsRating.rating = it.score.toFloat()
                    mDataBind.RatingText.text = it.score.toString()
                    mDataBind.DPLocation.text = it.area.toString()
                    mDataBind.DPDistance.text = it.distance+"km"
                    mDataBind.DPBusinessTime.text = "营业时间:${it.businessTime}"
                }
                Timber.d("商家详情 $it")
            }
                observerKt(b2b2cPoductListData){
                    // The view model's page index goes up on every emission, including null ones,
                    // before the page is handed to the adapter.
                    b2b2cPoductPageIndex+=1
                    if (it!=null){
                        storeAdapter!!.loadListSuccess(it, mDataBind.RefreshLayoutA)
                    }
                }
        }
    }

    override fun onLoadRetry() {
       mViewModel.apply {
           // Loads the store detail, then the first product page with true, the same flag that
           // refresh uses.
           b2b2cStoreDetail(id = this@StoreFragment.shopId)
           b2b2cPoductList(shopId = this@StoreFragment.shopId,true)
       }
    }


}
