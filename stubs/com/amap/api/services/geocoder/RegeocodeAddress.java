// Stand-in for the AMap search SDK (its geocoding is AMap's cloud): the address found for a position.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String province, city, cityCode, district, township;
    private final List<PoiItem> pois;

    RegeocodeAddress(String province, String city, String cityCode, String district, String township, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.township = township;
        this.pois = pois;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getCountry() {
        // Always China in this stub; AMap's answer gives the country found for the position.
        return "中国";
    }

    /** The nearest place within the query's radius, or "" when none is. */
    public String getNeighborhood() {
        return pois.isEmpty() ? "" : pois.get(0).getTitle();
    }

    /** The street of the nearest place within the query's radius (its address), or null. */
    public StreetNumber getStreetNumber() {
        return pois.isEmpty() ? null : new StreetNumber(pois.get(0).getSnippet());
    }

    /** The whole address: province, city, district, township and the nearest place's street and name. */
    public String getFormatAddress() {
        StringBuilder b = new StringBuilder(province);
        if (!city.equals(province)) b.append(city);
        b.append(district).append(township);
        if (!pois.isEmpty()) b.append(pois.get(0).getSnippet()).append(pois.get(0).getTitle());
        return b.toString();
    }

    /** The places within the query's radius, nearest first. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
