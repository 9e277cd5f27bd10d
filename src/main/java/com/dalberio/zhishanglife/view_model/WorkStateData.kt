package com.dalberio.zhishanglife.view_model

//on_duty：0：值班  1：自跑
enum class WorkStateData(value: Int) {
    /**
     * value is only a constructor parameter, not a stored property, so it cannot be read back.
     */
    BE_ON_DUTY(0),//  值班
    SELF_RUN(1)//  自跑
}
