package com.dalberio.zhishanglife.ui.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; gender defaults to 先生.
 */
@Parcelize
data class FillInData(val name: String?, val phone: String?, val default:Boolean=false,val gender:String="先生") :
    Parcelable
