package com.tuya.smart.bizbundle.location_amap;

/**
 * @description Location_Amap SDK, 接口类
 */
public interface ILocation_Amap {
}
