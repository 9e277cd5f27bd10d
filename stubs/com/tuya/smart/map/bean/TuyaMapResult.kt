// Stand-in for the Tuya map SDK (Tuya's SDK is not served): the place a user picked on the map.
package com.tuya.smart.map.bean

data class TuyaMapResult(val address: String, val latitude: Double, val longitude: Double)
