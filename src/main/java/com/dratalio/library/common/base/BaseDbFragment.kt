package com.dratalio.library.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType

/**
 * description ：DataBinding 框架 Fragment 基类。未给出布局时按第二个泛型参数的 inflate 创建绑定
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDataBind: DB

    override fun getLayoutId(): Int = 0

    override fun getDataBindView(): View? = mDataBind.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBind = if (getLayoutId() != 0) {
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        } else {
            inflateBinding(inflater, container)
        }
        mDataBind.lifecycleOwner = viewLifecycleOwner
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DB {
        var cls: Class<*> = javaClass
        while (cls.superclass != BaseDbFragment::class.java) cls = cls.superclass
        val clazz = (cls.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<DB>
        return clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
    }

    fun <T> observerKt(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { block(it) }
    }

    @JvmName("observerKtOn")
    fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        observe(viewLifecycleOwner) { block(it) }
    }
}
