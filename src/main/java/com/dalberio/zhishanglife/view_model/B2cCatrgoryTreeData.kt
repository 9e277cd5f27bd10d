/*
 * Models a three-level category tree whose nodes all carry icon, id, name, orders and parentId.
 */
package com.dalberio.zhishanglife.view_model

class B2cCatrgoryTreeData : ArrayList<B2cCatrgoryTreeData.B2cCatrgoryTreeDataItem>() {
    data class B2cCatrgoryTreeDataItem(
        val children: List<Children>,
        val icon: String?,
        val id: String?,
        val name: String?,
        val orders: Any?,
        val parentId: String?
    ) {
        /**
         * Children may be null here, unlike the top level's non-null list.
         */
        data class Children(
            val children: List<ChildrenItem>?,
            val icon: String?,
            val id: String?,
            val name: String?,
            val orders: Any?,
            val parentId: String?
        ) {
            /**
             * Has no children field, so the tree ends at this third level.
             */
            data class ChildrenItem(
                val icon: String?,
                val id: String?,
                val name: String?,
                val orders: Any?,
                val parentId: String?
            )
        }
    }
}
