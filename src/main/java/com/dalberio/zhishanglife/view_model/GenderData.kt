/*
 * Two gender values, man and woman, tagged 0 and 1.
 */
package com.dalberio.zhishanglife.view_model

enum class GenderData(value: Int) {
    MAN(0), // 男
    WOMAN(1); // 女
}
