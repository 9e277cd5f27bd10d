/*
 * Checks that HomeViewModel's requests reach the server and fill its LiveData, with
 * AppStart.startApp run before each test. A banner request must yield a non-empty list made only
 * of INDEX banners. A member request made after the mmkv_app key is removed must post a login
 * change with tag 0 and leave member info unset.
 */
package com.dalberio.zhishanglife

import com.dalberio.zhishanglife.view_model.HomeViewModel
import com.dratalio.library.common.util.SpUtilsMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetTest {

    @Before
    fun start() = AppStart.startApp()

    @Test
    fun requestFillsLiveDataFromServer() {
        val vm = HomeViewModel()
        vm.bannerIndex()
        AppStart.idleUntil { vm.bannerIndexData.value != null }
        assertTrue(vm.bannerIndexData.value!!.isNotEmpty())
        assertTrue(vm.bannerIndexData.value!!.all { it.type == "INDEX" })
    }

    @Test
    fun memberRequestWithoutTokenAsksForLogin() {
        // Removing this stored key before the request is how the test sends the member request
        // without a token.
        SpUtilsMMKV.removeKey("mmkv_app")
        val vm = HomeViewModel()
        vm.memberInfo()
        AppStart.idleUntil { vm.loginChange.value != null }
        assertEquals(0, vm.loginChange.value!!.tag)
        assertEquals(null, vm.memberInfoData.value)
    }
}
