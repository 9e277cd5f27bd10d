/*
 * Kotlin extension functions that let activities and fragments show AnyLayer message dialogs and a
 * single shared loading dialog. Each message dialog is built fresh on each call from a layout,
 * with its title, text and button labels filled in before it shows; an empty negative label hides
 * that button. The loading dialog lives in a file-level variable shared by every activity and
 * fragment: show builds it once and then reuses it, dismiss closes it and clears the reference,
 * and its dismiss listener clears the reference when it closes any other way.
 */
package com.dratalio.library.common.ext

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dratalio.library.common.R

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * Both buttons close the layer, and only the yes button also calls yesBtnClick. It uses
 * requireContext(), so calling it on a fragment with no context throws.
 */
fun Fragment.showDialogMessageA(
    message: String,
    title: String = "温馨提示",
    yesBtnClick: () -> Unit,
) {
    AnyLayer.dialog(requireContext())
        .contentView(R.layout.view_dialog_normal)
        .backgroundDimDefault()
        .onClickToDismiss({ _: Layer, _: View -> }, R.id.btn_dialog_no)
        .onClickToDismiss({ _: Layer, _: View -> yesBtnClick() }, R.id.btn_dialog_yes)
        .onInitialize { layer ->
            layer.getView<TextView>(R.id.tv_dialog_content)?.text = message
            layer.getView<TextView>(R.id.tv_dialog_title)?.text = title
        }
        .show()
}

fun AppCompatActivity.showDialogMessage(message: String,
                                       title: String = "温馨提示",
                                       positiveButtonText: String = "确定",
                                       positiveAction: (v:View) -> Unit = { },
                                       negativeButtonText: String = "",
                                       negativeAction: (v:View) -> Unit = { }) {
    // Once the activity is finishing, no dialog is built and the call does nothing.
    if (!isFinishing) {
        AnyLayer.dialog(this)
            .contentView(R.layout.dialog_message)
            .backgroundColorRes(R.color.dialog_bg)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .interceptKeyEvent(false)
            .bindData{
                it.getView<TextView>(R.id.tv_dialog_title)?.apply {
                    text = title
                }

                it.getView<TextView>(R.id.tv_dialog_content)?.apply {
                    text = message
                }

                it.getView<TextView>(R.id.tv_dialog_yes)?.apply {
                    text = positiveButtonText
                    // positiveAction is set directly as the click listener, so the dialog closes
                    // on this tap only if positiveAction closes it.
                    setOnClickListener(positiveAction)
                }

                // With the default empty label, the whole negative container is hidden and the
                // dialog has one button.
                if (TextUtils.isEmpty(negativeButtonText)) {
                    it.getView<FrameLayout>(R.id.fl_dialog_no)?.visibility = View.GONE
                } else {
                    it.getView<TextView>(R.id.tv_dialog_no)?.text = negativeButtonText
                    it.getView<TextView>(R.id.tv_dialog_no)?.setOnClickListener(negativeAction)
                }
            }
            .onClickToDismiss(R.id.fl_dialog_no)
            .show()
    }
}

fun Fragment.showDialogMessage(message: String,
                                       title: String = "温馨提示",
                                       positiveButtonText: String = "确定",
                                       positiveAction: (v:View) -> Unit = { },
                                       negativeButtonText: String = "",
                                       negativeAction: (v:View) -> Unit = { }) {
    // If the fragment has no activity, nothing is shown; inside run, this is the host activity.
    activity?.run{
        if (!isFinishing) {
            AnyLayer.dialog(this)
                .contentView(R.layout.dialog_message)
                .backgroundDimDefault()
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .interceptKeyEvent(false)
                .bindData{
                    it.getView<TextView>(R.id.tv_dialog_title)?.apply {
                        text = title
                    }

                    it.getView<TextView>(R.id.tv_dialog_content)?.apply {
                        text = message
                    }

                    it.getView<TextView>(R.id.tv_dialog_yes)?.apply {
                        text = positiveButtonText
                        // Unlike the activity version, this click runs positiveAction and then
                        // dismisses the layer through the bindData argument.
                        setOnClickListener{ view ->
                            positiveAction(view)
                            it.dismiss()
                        }
                    }

                    if (TextUtils.isEmpty(negativeButtonText)) {
                        it.getView<FrameLayout>(R.id.fl_dialog_no)?.visibility = View.GONE
                    } else {
                        it.getView<TextView>(R.id.tv_dialog_no)?.text = negativeButtonText
                        it.getView<TextView>(R.id.tv_dialog_no)?.setOnClickListener(negativeAction)
                    }

                }
                .onClickToDismiss(R.id.fl_dialog_no)
                .show()
        }
    }
}

/**
 * The one loading dialog shared by every caller of the functions below, across all activities and
 * fragments; null means none is held.
 */
private var loadingDialog: Dialog? = null

/**
 * 展示网络加载弹窗
 */
fun AppCompatActivity.showLoadingExt(message: String = "请求网络中...") {
    if (!isFinishing) {
        // An existing dialog is reused, so a later call's message is ignored until the current
        // dialog is dismissed. One left by a finished activity is dropped instead.
        if (loadingDialog?.ownerActivity?.run { isFinishing || isDestroyed } == true) loadingDialog = null
        if (loadingDialog == null) {
            // The keyboard is hidden only when a new dialog is built, not when a held one is shown
            // again.
            hideOffKeyboard(this)
            loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
                setOwnerActivity(this@showLoadingExt)
                // The back key may cancel the dialog, but a touch outside may not; both paths
                // still reach the dismiss listener below.
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                val view: View = LayoutInflater.from(this@showLoadingExt)
                    .inflate(R.layout.layout_custom_progress_dialog_view, null)
                view.findViewById<TextView>(R.id.loading_tips).text = message
                setContentView(view)
                // This runs however the dialog closes, including the back key allowed by
                // setCancelable(true), so the shared reference is cleared and the next call builds
                // a new dialog. It runs later, so a newer dialog held by then is left alone.
                this.setOnDismissListener {
                    if (loadingDialog === it) dismissLoadingExt()
                }
            }
        }
        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.run {
        if (!isFinishing) {
            // A dialog whose owner activity is finishing or destroyed is dropped, so a new one is
            // built for this activity.
            if (loadingDialog?.ownerActivity?.run { isFinishing || isDestroyed } == true) loadingDialog = null
            if (loadingDialog == null) {
                hideOffKeyboard(this)
                // requireActivity() gives the same activity that run already holds, because run
                // executes only when activity is non-null.
                loadingDialog = Dialog(requireActivity(), R.style.loadingDialogTheme).apply {
                    setOwnerActivity(this@run)
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    val view: View = LayoutInflater.from(this@run)
                        .inflate(R.layout.layout_custom_progress_dialog_view, null)
                    view.findViewById<TextView>(R.id.loading_tips).text = message
                    setContentView(view)
                    // The shared reference is cleared only if it still points at this dialog, so a
                    // newer dialog is left in place.
                    this.setOnDismissListener {
                        if (loadingDialog === it) dismissLoadingExt()
                    }
                }
            }
            loadingDialog?.show()
        }
    }
}

/**
 * 关闭网络加载弹窗
 */
fun AppCompatActivity.dismissLoadingExt() {
    // Dismissing posts the dismiss listener; when it runs, the reference is null or a newer
    // dialog, so it does nothing.
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    // This does the same as the activity version, and either one may close a dialog opened from
    // the other, because the reference is shared.
    loadingDialog?.dismiss()
    loadingDialog = null
}
