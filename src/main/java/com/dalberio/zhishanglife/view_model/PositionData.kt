/*
 * Pairs a SmartData value with an Int in one immutable value object.
 */
package com.dalberio.zhishanglife.view_model

data class PositionData(val smartData: SmartData,val i: Int)
