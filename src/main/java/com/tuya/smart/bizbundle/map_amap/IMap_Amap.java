/*
 * Empty marker interface that the map service module is registered under.
 */
package com.tuya.smart.bizbundle.map_amap;

public interface IMap_Amap {
}
