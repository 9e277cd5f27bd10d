// Stand-in for the Tuya business-bundle family service's base type (not rebuilt): the current home.
// The app's family service (AbsBizBundleFamilyService) is one, and is found under this name too.
package com.tuya.smart.commonbiz.api.family;

public abstract class AbsFamilyService {
    public abstract long getCurrentHomeId();
}
