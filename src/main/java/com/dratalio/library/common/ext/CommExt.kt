/*
 * Kotlin helpers over Android, Gson and the toast library: colour lookup, toasts, reflective
 * lookup of a generic superclass's view-model class, money formatting and a check of which
 * fragment tops navigation.
 */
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

@JvmName("toastText")
fun String.toast() = ToastUtils.show(this)

/**
 * 金额显示：最多两位小数，去掉末尾的 0，如 12.50 -> "12.5"，null -> "0"
 */
fun Double?.smartDecimal(): String =
    java.math.BigDecimal(this ?: 0.0).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/**
 * Rounding works on the double's exact binary value, so 2.675 gives "2.67", and toPlainString
 * keeps 100.0 as "100" rather than "1E+2".
 */
@JvmName("smartDecimalOf")
fun smartDecimal(value: Double?): String = value.smartDecimal()

@JvmName("smartDecimalOfBig")
fun smartDecimal(value: java.math.BigDecimal?): String = value?.toDouble().smartDecimal()

/**
 * Gson writes a null receiver as the text "null".
 */
fun Any?.toJsonStr(): String = com.google.gson.Gson().toJson(this)

/**
 * 导航栈顶的 Fragment 是否为 cls
 */
fun androidx.appcompat.app.AppCompatActivity.isFragmentTop(cls: Class<out androidx.fragment.app.Fragment>): Boolean {
    val host = supportFragmentManager.primaryNavigationFragment ?: supportFragmentManager.fragments.firstOrNull()
    // Only an exact class match counts, so a subclass of cls gives false, and having no host
    // fragment also gives false.
    return host?.childFragmentManager?.primaryNavigationFragment?.javaClass == cls
}

/** 手机品牌，如 "OPPO"、"vivo" */
val phoneBrand: String get() = android.os.Build.BRAND
