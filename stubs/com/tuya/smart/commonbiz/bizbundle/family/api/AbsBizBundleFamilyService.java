// Stand-in for the Tuya business-bundle family service type (not rebuilt): the app implements it.
package com.tuya.smart.commonbiz.bizbundle.family.api;

public abstract class AbsBizBundleFamilyService extends com.tuya.smart.commonbiz.api.family.AbsFamilyService {
    public abstract long getCurrentHomeId();

    public abstract void shiftCurrentFamily(long homeId, String homeName);
}
