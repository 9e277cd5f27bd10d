// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a position with its address.
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
    private double latitude, longitude;
    private String address, subAddress;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSubAddress() { return subAddress; }
    public void setSubAddress(String subAddress) { this.subAddress = subAddress; }
}
