/*
 * Lists three data states, with NotHave marking the no-data case.
 */
package com.dalberio.zhishanglife.view_model

/**
 * 智能数据状态
 */
enum class SmartData {
    Load,
    Refresh,
    /**没有数据*/
    NotHave,

}
