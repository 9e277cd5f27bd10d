/*
 * Models a category tree that is at most three levels deep, with String ids and parent ids.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Because this class extends ArrayList, an instance is itself the mutable list of top-level items.
 */
class B2b2cCatrgoryTreeData : ArrayList<B2b2cCatrgoryTreeData.B2b2cCatrgoryTreeDataItem>() {
    data class B2b2cCatrgoryTreeDataItem(
        val children: List<Children>,
        val icon: String?,
        val id: String?,
        val name: String?,
        val orders: Any?,
        val parentId: String?
    ) {
        /**
         * At the second level the children list may be null, unlike the top level.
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
             * These are leaves: they have no children field, so the tree ends here.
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
