/*
 * Opens the map bundle's place picker through TuyaMapStarter from a built main activity, and
 * checks it end to end. The search field fills with the address for the given coordinates, and the
 * toolbar shows the title and a confirm button. Confirming delivers one result and closes the
 * picker.
 */
package com.dalberio.zhishanglife

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.tuya.smart.map.bean.TuyaMapResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.ui.TuyaMapActivity
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchView
import com.tuya.smart.map.starter.TuyaMapStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Tuya map bundle's place picker, opened through the SDK stand-in's TuyaMapStarter. */
@RunWith(RobolectricTestRunner::class)
class TuyaMapTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        AppStart.startApp()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun pickerOpensAtTheGivenPlaceAndConfirmReturnsIt() {
        val picked = mutableListOf<TuyaMapResult>()
        // Sets the title, start position and confirm button on the builder. start() launches the
        // picker, and the callback collects each result.
        TuyaMapStarter(main).setTitle("选择位置").setLocation(23.1325, 113.323).showConfirmButton(true)
            .setCallback { picked += it }.start()
        // Builds the activity the starter launched.
        val picker = AppStart.openStarted<TuyaMapActivity>()
        val search = picker.findViewById<TuyaMapSearchView>(R.id.searchView)
        // The address arrives asynchronously, so work runs until the field has text.
        AppStart.idleUntil { !search.getText().isNullOrEmpty() }
        assertEquals("广东省广州市天河区天河南街道广州市天河区天河路208号天河城", search.getText().toString())

        val toolbar = picker.findViewById<ViewGroup>(R.id.toolbar)
        // Searches only the toolbar's direct TextView children.
        val texts = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals("选择位置", texts.first { it.text == "选择位置" }.text)
        AppStart.tap(texts.first { it.text == "确定" })
        assertEquals(1, picked.size)
        assertEquals("广东省广州市天河区天河南街道广州市天河区天河路208号天河城", picked[0].address)
        // The coordinates come back as given, within 1e-6 degrees.
        assertEquals(23.1325, picked[0].latitude, 1e-6)
        assertEquals(113.323, picked[0].longitude, 1e-6)
        assertTrue(picker.isFinishing)
    }
}
