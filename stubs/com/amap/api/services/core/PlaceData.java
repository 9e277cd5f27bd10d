// Part of the stand-in for the AMap search SDK (not an SDK class): the places that its search and
// geocoding answer from, read once from the JSON file named by the system property "amap.places"
// (default stubs/com/amap/api/services/places.json, relative to the project root). Each place has
// id, name, address, province, city, cityCode, district, township, latitude and longitude.
package com.amap.api.services.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {

    /** One place of the data file. */
    public static final class Place {
        public final PoiItem item;
        public final String province, city, cityCode, district, township;

        Place(JsonObject o) {
            province = o.get("province").getAsString();
            city = o.get("city").getAsString();
            cityCode = o.get("cityCode").getAsString();
            district = o.get("district").getAsString();
            township = o.get("township").getAsString();
            item = new PoiItem(o.get("id").getAsString(),
                    new LatLonPoint(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()),
                    o.get("name").getAsString(), o.get("address").getAsString());
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
        }
    }

    private static List<Place> places;

    private PlaceData() {
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            String file = System.getProperty("amap.places", "stubs/com/amap/api/services/places.json");
            List<Place> read = new ArrayList<>();
            try {
                String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("places")) {
                    read.add(new Place(e.getAsJsonObject()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = Collections.unmodifiableList(read);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distanceMetres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
