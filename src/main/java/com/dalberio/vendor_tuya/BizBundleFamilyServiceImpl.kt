/*
 * Keeps the selected home in memory for callers of the family service: shiftCurrentFamily
 * overwrites the id and name, and getCurrentHomeId reads the id back, which is 0 until the first
 * shift.
 */
package com.dalberio.vendor_tuya

import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService

/**
 * 业务包的家庭服务：记住 App 当前选中的家庭，业务包由此取得当前家庭 id
 */
class BizBundleFamilyServiceImpl : AbsBizBundleFamilyService() {

    private var homeId = 0L
    private var homeName: String? = null

    override fun getCurrentHomeId(): Long = homeId

    override fun shiftCurrentFamily(homeId: Long, homeName: String?) {
        this.homeId = homeId
        this.homeName = homeName
    }
}
