/*
 * Lists three collect categories, each built with an integer.
 */
package com.dalberio.zhishanglife.view_model

enum class CollectMagic(value: Int) {
    STORE(0),
    LIFE(1),
    NEWS(2)
}
