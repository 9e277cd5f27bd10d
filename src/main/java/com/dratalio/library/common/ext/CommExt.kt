package com.dratalio.library.common.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import java.lang.reflect.ParameterizedType

fun Fragment.getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

/**
 * The first type argument of obj's generic superclass, e.g. the VM of BaseVmFragment<VM>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

fun toast(msg: String) = ToastUtils.show(msg)

/** 手机品牌，如 "OPPO"、"vivo" */
val phoneBrand: String get() = android.os.Build.BRAND
