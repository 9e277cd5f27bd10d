// Stand-in for the Tuya map SDK (Tuya's SDK is not served): where the map's camera or the device is,
// with its address.
package com.tuya.smart.map.bean;

public class LocationInfo {
    private double lat, lng;
    private String address, city, district, province, township, neighorhood;

    public void setLat(double lat) { this.lat = lat; }
    public void setLng(double lng) { this.lng = lng; }
    public void setAddress(String address) { this.address = address; }
    public void setCity(String city) { this.city = city; }
    public String getCity() { return city; }
    public void setDistrict(String district) { this.district = district; }
    public void setProvince(String province) { this.province = province; }
    public void setTownship(String township) { this.township = township; }
    public void setNeighorhood(String neighorhood) { this.neighorhood = neighorhood; }
}
