package com.dratalio.library.common.base

/**
 * 改动导航底部菜单的标签数据
 */
data class GoNavMenuViewData(val tag:Int,var str:String) {
}
