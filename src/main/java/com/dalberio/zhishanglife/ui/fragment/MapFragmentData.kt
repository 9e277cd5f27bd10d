/*
 * Bundles an AMap LatLng with two text fields, title and fuWuLocation, into one immutable value.
 */
package com.dalberio.zhishanglife.ui.fragment

import com.amap.api.maps.model.LatLng

data class MapFragmentData(
        val latlng:LatLng,
        val title:String,
        val fuWuLocation:String
)
