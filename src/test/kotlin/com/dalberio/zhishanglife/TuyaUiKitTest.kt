/*
 * Shows two UI-kit dialogs over a built main activity and checks their texts and listeners. One is
 * a confirm-and-cancel dialog whose confirm reaches its listener and closes it. The other is a
 * bottom choice list that reports the zero-based row tapped. Each dialog is already showing when
 * the call returns, so its views are read straight away.
 */
package com.dalberio.zhishanglife

import android.widget.TextView
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.tuya.smart.uispecs.component.lighting.R
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.uispecs.component.util.FamilyThemeDialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Tuya UI kit's dialogs (LightThemeDialog with its title, content and footer managers). */
@RunWith(RobolectricTestRunner::class)
class TuyaUiKitTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        AppStart.startApp()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun confirmDialogShowsItsPartsAndConfirmReachesTheListener() {
        val answers = mutableListOf<String>()
        val dialog = FamilyDialogUtils.showConfirmAndCancelDialog(main, "删除场景", "删除后不可恢复",
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() { answers += "confirm" }
                override fun onCancelClick() { answers += "cancel" }
            })
        assertTrue(dialog.isShowing)
        // Reads the text of the dialog's view with the given id.
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("删除场景", text(R.id.tv_title))
        assertEquals("删除后不可恢复", text(R.id.tv_tip))
        // The two button texts come from the kit; the call does not pass them.
        assertEquals("确定", text(R.id.tv_confirm))
        assertEquals("取消", text(R.id.tv_cancel))
        // Confirm calls onConfirmClick once and dismisses the dialog, and cancel is never called.
        AppStart.tap(dialog.findViewById(R.id.tv_confirm))
        assertEquals(listOf("confirm"), answers)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bottomChoiceReportsTheRowTapped() {
        val chosen = mutableListOf<Int>()
        // Uses a black-themed instance. The listener records the row index, or -1 on cancel.
        val dialog = FamilyThemeDialogUtils.newBlackInstance().showBottomChooseDialog(main, "选择", null,
            arrayOf("客厅", "主卧"), "取消", object : FamilyThemeDialogUtils.SingleChooseListener {
                override fun onChoose(chooseItem: Int) { chosen += chooseItem }
                override fun onCancelClick() { chosen += -1 }
            })
        val rows = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_text)
        // Measures and lays out the list at 1080 × 400 so it creates its row views; without this,
        // getChildAt(1) would be null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 400)
        val second = rows.getChildAt(1).findViewById<TextView>(R.id.tv)!!
        assertEquals("主卧", second.text.toString())
        AppStart.tap(second)
        // The second row reports index 1, and the choice closes the dialog.
        assertEquals(listOf(1), chosen)
        assertFalse(dialog.isShowing)
    }
}
