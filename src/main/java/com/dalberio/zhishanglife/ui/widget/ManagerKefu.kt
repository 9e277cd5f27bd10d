/*
 * Exposes the Unicorn customer-service SDK's cache clearing as one call.
 */
package com.dalberio.zhishanglife.ui.widget

import com.qiyukf.unicorn.api.Unicorn

object ManagerKefu {
    fun clearCache(){
        Unicorn.clearCache()
    }
}
