/*
 * Two order kinds, shopping and life, tagged 0 and 1.
 */
package com.dalberio.zhishanglife.view_model

enum class DingDanType(value: Int) {
    Shopping(0), // 商品订单
    Life(1); // 生活订单
}
