// Stand-in for the AMap search SDK (its geocoding is AMap's cloud): a geocoding answer; the app
// asks for none, so nothing makes one.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
