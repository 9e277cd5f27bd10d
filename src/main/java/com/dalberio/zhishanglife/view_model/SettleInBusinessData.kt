/*
 * A list of business items, each with an icon, an id and a name.
 */
package com.dalberio.zhishanglife.view_model

/**
 * Each override only calls the ArrayList version, so the list behaves like a plain ArrayList.
 * contains, indexOf and remove match items through the data class's generated equals over icon, id
 * and name.
 */
class SettleInBusinessData : java.util.ArrayList<SettleInBusinessData.SettleInBusinessDataItem>(){
    override fun contains(element: SettleInBusinessDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SettleInBusinessDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SettleInBusinessDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SettleInBusinessDataItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SettleInBusinessDataItem {
        return super.removeAt(index)
    }

    override val size: Int get() = super.size
    data class SettleInBusinessDataItem(
        val icon: String?,
        val id: Int,
        val name: String?
    )

}
