// Stand-in for the AMap search SDK (its geocoding is AMap's cloud): the street part of an address.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String street;

    StreetNumber(String street) {
        this.street = street;
    }

    public String getStreet() {
        return street;
    }

    public String getDirection() {
        // Direction and number are always empty in this stub, unlike AMap's.
        return "";
    }

    public String getNumber() {
        return "";
    }
}
