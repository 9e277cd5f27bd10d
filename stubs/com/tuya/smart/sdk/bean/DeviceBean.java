// Stand-in for the Tuya SDK (a device cloud, not rebuilt): a device of a home.
package com.tuya.smart.sdk.bean;

public class DeviceBean {
    private String devId;
    private String name;
    private String iconUrl;
    private boolean isOnline;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline != null && isOnline;
    }

    private java.util.Map<String, Object> dps = new java.util.HashMap<>();
    private java.util.Map<String, Object> dpCodes = new java.util.HashMap<>();

    /** The data points' values by id. */
    public java.util.Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(java.util.Map<String, Object> dps) {
        this.dps = dps;
    }

    /** The data points' values by code. */
    public java.util.Map<String, Object> getDpCodes() {
        return dpCodes;
    }

    public void setDpCodes(java.util.Map<String, Object> dpCodes) {
        this.dpCodes = dpCodes;
    }

    private String productId;
    private ProductBean productBean;
    private java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> schemaMap = new java.util.HashMap<>();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        this.productBean = productId == null ? null : new ProductBean(productId);
    }

    /** The device's product, or null when it has none. */
    public ProductBean getProductBean() {
        return productBean;
    }

    /** The product's data points by id. */
    public java.util.Map<String, com.tuya.smart.android.device.bean.SchemaBean> getSchemaMap() {
        return schemaMap;
    }

    private int displayOrder;

    /** Where the device stands in its room's list. */
    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /** The gateway a sub-device hangs on; the stand-in's devices reach the cloud themselves. */
    public String getParentId() {
        return null;
    }

    public boolean isCloudOnline() {
        return isOnline;
    }

    public boolean isSigMesh() {
        return false;
    }

    public boolean isBleMesh() {
        return false;
    }
}
