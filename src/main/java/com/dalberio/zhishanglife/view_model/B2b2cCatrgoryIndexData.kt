/*
 * Holds a category index: an untyped recharge entry plus a nullable list of shop categories with
 * integer ids.
 */
package com.dalberio.zhishanglife.view_model

data class B2b2cCatrgoryIndexData(
    val rechargeCategory: Any?,
    val shopCategory: List<ShopCategory>?
) {
    data class ShopCategory(
        val icon: String?,
        val id: Int,
        val name: String?
    )
}
