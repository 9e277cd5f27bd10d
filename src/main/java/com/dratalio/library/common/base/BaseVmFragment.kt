/*
 * Builds a common page frame around a subclass's content and connects a ViewModel's loading,
 * status and login signals to it. onCreateView wraps the content view in a LoadSir status layer,
 * unless getLoadingView names another target. It then places that view inside a base layout that
 * holds the toolbar and sets up the immersion bar. onViewCreated creates the ViewModel and runs
 * the setup hooks in a fixed order; its observers turn ViewModel events into dialogs, status
 * pages, toasts, routes or reflective calls. Optional one-shot AMap location is configured when
 * the view is created and started on demand after permission and system-setting checks.
 */
package com.dratalio.library.common.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.dratalio.library.common.R
import com.dratalio.library.common.ext.dismissLoadingExt
import com.dratalio.library.common.ext.getColorExt
import com.dratalio.library.common.ext.getVmClazz
import com.dratalio.library.common.ext.requestXxPermission
import com.dratalio.library.common.ext.showDialogMessage
import com.dratalio.library.common.ext.showLoadingExt
import com.dratalio.library.common.ext.toast
import com.dratalio.library.common.ext.visibleOrGone
import com.dratalio.library.common.state.EmptyCallback
import com.dratalio.library.common.state.ErrorCallback
import com.dratalio.library.common.state.LoadingCallback
import com.dratalio.library.net.entity.base.LoadStatusEntity
import com.dratalio.library.net.entity.base.LoadingDialogEntity
import com.dratalio.library.widget.toolbar.CustomToolBar
import java.lang.reflect.InvocationTargetException
import timber.log.Timber

/**
 * description ：ViewModel 框架 Fragment 基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment(), BaseIView, AMapLocationListener {

    companion object {
        /**
         * Requested together by requestLocationPermissions; location is retried only when every
         * entry is granted, so each entry added here adds one more condition for starting
         * location.
         */
        internal val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
        )
    }

    /**
     * Set in onAttach, which runs before onCreateView, so initImmersionBar and the permission
     * request can use it; the cast throws for a host that is not an AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mToolbar: CustomToolBar
    /**
     * Assigned in onCreateView when getLoadingView() is null, otherwise in initStatusView; every
     * show*Ui method reads it, so none may run before onViewCreated has passed initStatusView.
     */
    lateinit var uiStatusManager: LoadService<*>
    /**
     * Limits lazyLoadData to one call per view: onCreateView sets it to true and onVisible clears
     * it.
     */
    private var isFirst: Boolean = true
    /**
     * Created on first access with requireContext(), so touching it while the fragment is not
     * attached throws.
     */
    private val mLocationClient: AMapLocationClient by lazy { AMapLocationClient(requireContext()) }
    private val mLocationOption: AMapLocationClientOption by lazy { AMapLocationClientOption() }

    /**
     * 是否需要定位
     */
    open fun needLocation(): Boolean = false

    /**
     * 设置Loading View
     */
    open fun getLoadingView(): View? = null


    /**
     * 判断是否需要自动处理返回到上个页面
     */
    open fun setNavUp(): Boolean = true


    /**
     * 判断是否需要处理 LoginChange 的跳转处理
     */
    open fun setGoLoginChange(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isFirst = true
        Timber.d(javaClass.simpleName)

        // A view from getDataBindView takes priority; otherwise getLayoutId() is inflated without
        // attaching it to container.
        val dataBindView = if (getDataBindView() == null) {
            inflater.inflate(getLayoutId(), container, false)
        } else {
            getDataBindView()!!
        }

        //获取loading Ui
        val loadingView = if (getLoadingView() == null) {
            //如果 Loading View 为空，用此 Layout 作为 Loading View
            uiStatusManager = loadSirCallBackInit().register(dataBindView, object: Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    onLoadRetry()
                }
            })
            // register wraps the target in a LoadLayout; removing that layout from container keeps
            // it free of a parent, so initToolbar can add it to the base content frame, since a
            // view can have only one parent.
            container?.removeView(uiStatusManager.loadLayout)
            uiStatusManager.loadLayout
        } else {
            // With a custom loading target, the plain content view goes into the frame and
            // initStatusView registers the status layer on that target.
            dataBindView
        }

        initAnimation()

        return initToolbar(loadingView, inflater, container, savedInstanceState)
    }

    private fun initToolbar(
        loadingView: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // fragment_base supplies baseToolBar and the baseContentView frame; this root, not the
        // content view, is what the fragment returns as its view.
        val root = inflater.inflate(R.layout.fragment_base, container, false)
        mToolbar = root.findViewById(R.id.baseToolBar)
        // This color stays only while the toolbar is hidden; initImmersionBar repaints it white
        // when showToolBar() is true.
        mToolbar.setBackgroundColor(getColorExt(R.color.colorBackGround))

        //是否显标题栏
        mToolbar.visibleOrGone(showToolBar())

        if (isSetStatusBarMode()) {
            setStatusBarMode(statusBarMode())
        }

        initImmersionBar()

        root.findViewById<FrameLayout>(R.id.baseContentView).addView(loadingView)

        return root
    }

    protected open fun statusBarMode(): Int {
        return 1
    }

    /**
     * Mode 1 gives dark status-bar text and any other value gives light text; for example,
     * statusBarMode() returning 0 gives light icons.
     */
    fun setStatusBarMode(mode: Int = 1) {
        ImmersionBar.with(this).apply {
            // 模式 1 使用深色状态栏字体
            statusBarDarkFont(mode == 1)
            init()
        }
    }

    open fun isSetStatusBarMode(): Boolean {
        return true
    }

    protected open fun initImmersionBar() {
        if (showToolBar()) {
            mToolbar.setBackgroundColor(getColorExt(R.color.colorWhite))
            // Relies on mActivity, which onAttach has set by this point; titleBar then offsets the
            // toolbar so it is not drawn under the status bar.
            mActivity.setSupportActionBar(mToolbar.baseToolBar)
            ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The order matters. mViewModel must exist before initLoadingUiChange observes it, and
        // initStatusView must set uiStatusManager before initView or any observer can show a status
        // page.
        mViewModel = createViewModel()
        initStatusView()
        initView(savedInstanceState)

        initLoadingUiChange()

        initObserver()

        // Only configures the client, and only when needLocation() is true; requestLocation is
        // what starts it.
        initLocation()

        // Called once per view creation, after all observers are registered; the default does
        // nothing.
        onRequestSuccess()

        onBindViewClick()
    }


    private fun initStatusView() {
        // getLoadingView is read here and again in onCreateView. It must give the same answer both
        // times. When null, uiStatusManager comes from onCreateView; otherwise it comes only from
        // here.
        getLoadingView()?.let {
            uiStatusManager = loadSirCallBackInit().register(it, object: Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    onLoadRetry()
                }
            })
        }
    }

    open fun initObserver() {}

    open fun initAnimation() {}

    open fun onBindViewClick() {}

    abstract fun initView(savedInstanceState: Bundle?)

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this fragment, so it survives
        // configuration changes but is not shared with the activity or sibling fragments.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // onResume runs before the fragment's lifecycle moves to RESUMED, so the state seen here
        // is STARTED; together with isFirst, this runs lazyLoadData on the first resume after each
        // onCreateView and skips every later resume.
        if (lifecycle.currentState !== Lifecycle.State.STARTED || !isFirst) {
            return
        }

        isFirst = false
        // Posting defers the load until the view is laid out; post returns a non-null Boolean, so
        // the elvis branch runs only when there is no view, and then the load happens at once.
        view?.post {
            lazyLoadData()
        } ?: lazyLoadData()

    }


    open fun lazyLoadData() {}

    /**
     * 注册 ViewModel 的加载状态与登录状态变化
     */
    private fun initLoadingUiChange() {
        mViewModel.loadingChange.run {
            loading.observeInFragment(this@BaseVmFragment) {
                // Type 1 shows or hides the message dialog. Type 2 shows the LoadSir loading page,
                // and the success, empty or error events hide it. Type 3 goes through the
                // overridable custom hooks. Any other type is ignored.
                when (it.loadingType) {
                    1 -> {
                        if (it.isShow) {
                            showLoadingExt(it.loadingMessage)
                        } else {
                            dismissLoadingExt()
                        }
                    }
                    2 -> {
                        if (it.isShow) {
                            showLoadingUi()
                        }
                    }
                    3 -> {
                        if (it.isShow) {
                            showCustomLoading(it)
                        } else {
                            dismissCustomLoading(it)
                        }
                    }
                }
            }
            showEmpty.observeInFragment(this@BaseVmFragment) {
                onRequestEmpty(it)
            }
            showError.observeInFragment(this@BaseVmFragment) {
                // Only page-level (type 2) errors replace the content with the error page; every
                // error still reaches onRequestError, which shows a toast by default.
                if (it.loadingType == 2) {
                    showErrorUi(it.errorMessage)
                }
                onRequestError(it)
            }
            showSuccess.observeInFragment(this@BaseVmFragment) {
                showSuccessUi()
            }
            // Shows the message as a toast, then also passes it to onRequestError.
            showEmptyMessage.observeInFragment(this@BaseVmFragment) {
                ToastUtils.show(it.errorMessage)
                onRequestError(it)
            }
        }
        // Observed with viewLifecycleOwner, so the observer is removed with the view and
        // registered again on the next onViewCreated without duplicates.
        mViewModel.loginChange.observe(viewLifecycleOwner) {
            goLoginOrPhone(it)
        }
    }


    override fun onLoadRetry() {}

    override fun onRequestSuccess() {}

    override fun refreshLoginData() {}

    override fun onRequestEmpty(loadStatus:LoadStatusEntity) {
        showEmptyUi()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    override fun showSuccessUi() {
        uiStatusManager.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        // errMessage is not shown here; the page uses ErrorCallback's own layout.
        uiStatusManager.showCallback(ErrorCallback::class.java)
    }

    override fun showEmptyUi() {
        uiStatusManager.showCallback(EmptyCallback::class.java)
    }

    override fun showLoadingUi() {
        uiStatusManager.showCallback(LoadingCallback::class.java)
    }


    override fun showCustomLoading(setting: LoadingDialogEntity) {
        showLoadingExt(setting.loadingMessage)
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingExt()
    }


    /**
     * An override must still register LoadingCallback, ErrorCallback and EmptyCallback for the
     * show*Ui methods to switch pages.
     */
    override fun loadSirCallBackInit(): LoadSir {
        return LoadSir.getDefault()
    }


    override fun goLoginOrPhone(loginChange: LoginChangeData) {
        // When setGoLoginChange() returns false, none of the four reactions run; tags outside 0 to
        // 3 are ignored.
        if (setGoLoginChange()) {
            when (loginChange.tag) {
                0 -> {
                    // 路由  ---> 跳转到登录页面
                    ARouter.getInstance().build("/app/loginActivity")
                        .navigation(context, object : NavigationCallback {
                            // All four navigation callbacks are empty, so nothing here reacts to a
                            // route that is lost or interrupted.
                            override fun onFound(postcard: Postcard?) {}

                            override fun onLost(postcard: Postcard?) {}

                            override fun onArrival(postcard: Postcard?) {}

                            override fun onInterrupt(postcard: Postcard?) {}
                        })
                }
                1 -> {
                    // 路由  ---> 跳转到绑定手机页面
                    Timber.d("路由 跳转到绑定手机页面")
                    ARouter.getInstance().build("/app/bindingPhoneActivity")
                        .navigation(context, object : NavigationCallback {
                            override fun onFound(postcard: Postcard?) {}

                            override fun onLost(postcard: Postcard?) {}

                            override fun onArrival(postcard: Postcard?) {}

                            override fun onInterrupt(postcard: Postcard?) {}
                        })
                }
                2 -> {
                    // 退出登录  --->
                    Timber.d("退出登录 BaseVmFragment")
                    try {
                        // Tag 2 loads a class by name at runtime and calls its
                        // code6Request(Activity) with the host activity; each listed reflection
                        // failure is only printed, which leaves the page unchanged.
                        val c =
                            Class.forName("com.dalberio.zhishanglife.ui.base.CodeRequest") //加载字节码文件
                        // newInstance needs an accessible no-argument constructor; otherwise it
                        // throws one of the exceptions caught below.
                        val `object` = c.newInstance() // 创建对象
                        val m =
                            c.getMethod("code6Request", Activity::class.java) //获取方法，要传参
                        m.invoke(`object`, activity) // 动态调用该方法
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: InstantiationException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
                3 -> {
                    isNavigationUp()
                }
            }
        }

    }

    private fun isNavigationUp() {
        Timber.d("返回上层页面  BaseVmFragment")
        // When setNavUp() returns false, the reflective call is skipped entirely.
        if (setNavUp()) {
            try {
                val c =
                    Class.forName("com.dalberio.zhishanglife.ui.base.CodeRequest") //加载字节码文件
                val `object` = c.newInstance() // 创建对象
                val m = c.getMethod(
                    "requestError",
                    Fragment::class.java
                ) //获取方法，要传参
                // requireParentFragment() requires this fragment to be nested in another fragment;
                // otherwise it throws IllegalStateException, which is not among the caught
                // exceptions.
                m.invoke(`object`, requireParentFragment()) // 动态调用该方法
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }

    open fun showToolBar(): Boolean = true

    /**
     * @Description: 初始化需要使用地图定位的页面
     */
    private fun initLocation() {
        //设置相关参数
        if (needLocation()) {
            Timber.d("初始化定位服务")
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            Timber.d("启动单次定位模式")
            //设置为单次定位
            mLocationOption.isOnceLocation = true
            //获取一次定位结果：
            mLocationOption.isOnceLocationLatest = true

            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.isMockEnable = false

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            // 设置定位监听
            mLocationClient.setLocationListener(this)
        }
    }

    /**
     * @Description: 开启定位-开始定位
     */
    fun requestLocation() {
        // Either the GPS or the network provider is enough; with both off, no location starts and
        // the dialog offers the system location settings screen.
        val systemLocationServiceEnable = systemLocationServiceEnable(requireContext())
        Timber.d("请求定位：系统是否开启定位功能 --> %b", systemLocationServiceEnable)
        if (systemLocationServiceEnable) {
            // Location is in once mode, so each call yields one result; a fresh fix needs another
            // call. Results reach onLocationChanged only if initLocation registered this fragment
            // as the listener.
            mLocationClient.startLocation()
        } else {
            Timber.w(
                "location Error, ErrCode: %d, errInfo: %s", 10,
                "系统未开启定位功能"
            )
            showDialogMessage("请前往系统设置打开定位服务开关",
                        "打开定位功能",
                        "去设置", {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            })

        }
    }

    /**
     * @Description: 系统是否开启定位功能
     */
    private fun systemLocationServiceEnable(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * @Description: 开始设置定位权限
     */
    fun requestLocationPermissions() {
        Timber.v("请求定位权限")
        // Debug mode is a static setting, so it applies to every XXPermissions request in the app.
        XXPermissions.setDebugMode(true)
        requestXxPermission(mActivity, LOCATION_PERMISSIONS, object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                Timber.v("授权成功")
                // all is true only when every entry in LOCATION_PERMISSIONS was granted; a partial
                // grant only shows a toast and does not start location.
                if (all) {
                    Timber.i("获取定位权限成功，重新定位")
                    requestLocation()
                } else {

                    toast("获取部分权限成功，但部分权限未正常授予")
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                Timber.v("拒绝授权")
                // never marks a permanent denial; the system prompt will not show again, so the
                // app's permission settings page opens for the denied entries.
                if (never) {
                    toast("被永久拒绝授权，请手动授予权限")
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(this@BaseVmFragment, permissions)
                } else {
                    toast("获取权限失败")
                }
            }
        })
    }

    /**
     * @Description: 定位回调
     */
    override fun onLocationChanged(p0: AMapLocation?) {

    }

    /**
     * Stops location on each view teardown, matching the setup done once per view; the client
     * itself lives until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v("关闭定位服务")
        // 停止定位
        mLocationClient.stopLocation()
    }

    /**
     * Releases the client; no location call should follow this.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁掉定位
        mLocationClient.onDestroy()
    }
}
