/*
 * Wraps an AMap instance supplied by subclasses through getAMap and turns its events into numbered
 * results passed to resultSuccess (2 camera moving, 10 camera stopped, 1 and 13 address, 9
 * location fix, 8 search tips, 11 marker click, 12 map click, 3 loaded). initMap must run first,
 * because most methods dereference aMap and the geocoder it creates. When the camera stops, a
 * reverse geocode fills the province, city and address fields; locationInfo reads them, and
 * searchAddress uses the city to scope input tips. Device fixes from AMapLocationClient are kept
 * in mLocation, recenter the camera once per locating cycle and are passed to the map's
 * my-location layer. onDestroy stops the client and unregisters the map listeners.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.map.amap.bean.AmapTuyaMapMarker;
import com.tuya.smart.map.amap.bean.AmapTuyaMapPolyline;
import com.tuya.smart.map.bean.LocationInfo;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.MapInitConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.uispecs.component.util.Utils;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAMapModel<V> extends BaseModel implements IMapModel<V>,
        LocationSource, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        AMapLocationListener, Inputtips.InputtipsListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    /**
     * AMap search callbacks report success with this code; onGetInputtips compares against the
     * same value written as a literal.
     */
    private static final int SEARCH_SUCCESS_CODE = 1000;
    private AMap aMap;
    private CameraUpdate mCameraUpdate;
    private GeocodeSearch mGeocodeSearch;
    private OnLocationChangedListener mOnLocationChangedListener;
    private AMapLocationClient mLocationClient;
    /**
     * Starts as an empty string rather than null because searchAddress passes mCity as the tip
     * city before any reverse geocode has finished.
     */
    private String mProvince = "";
    private String mCity = "";
    /**
     * These fields and mAddress are written only by onRegeocodeSearched and stay null until its
     * first successful result.
     */
    private String mDistrict;
    private String mTownship;
    private String mNeighborhood;
    /**
     * Camera target from the last finished camera move, not the device position; locationInfo
     * reports these.
     */
    private double lat;
    private double lng;
    private String mAddress;

    /**
     * Latest fix from the location client, null until the first onLocationChanged call.
     */
    private AMapLocation mLocation;
    /**
     * True once the camera has been centred on a non-zero fix in the current locating cycle;
     * manualPositioning clears it so the next fix recentres again.
     */
    private boolean mLocationGet = false;

    /**
     * Zoom used when recentring on a fix; initMap overwrites it with the configured level.
     */
    private float defaultZoomLevel = 17f;
    /**
     * Holds the last config given to initMap; the no-argument initMap reuses it, so before any
     * configured call it is the default config.
     */
    private MapInitConfig mapInitConfig = MapInitConfig.defaultMapInitConfig();

    /**
     * Every marker created through this model, possibly including ones already removed elsewhere;
     * markers() prunes those.
     */
    private final List<ITuyaMapMarker> addedMarkers = new ArrayList<>();

    public BaseAMapModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public boolean initMap(MapInitConfig mapInitConfig) {
        try {
            this.mapInitConfig = mapInitConfig;
            MapsInitializer.initialize(mContext);
            aMap = getAMap();
            if (aMap == null) return false;

            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);

            // Stored so that later recentring in moveCameraToLastLocatedPosition uses the
            // configured zoom, not the SDK default.
            defaultZoomLevel = mapInitConfig.zoomLevel;
            zoomTo(defaultZoomLevel);

            aMap.setOnCameraChangeListener(this);
            mGeocodeSearch = new GeocodeSearch(mContext);
            mGeocodeSearch.setOnGeocodeSearchListener(this);

            aMap.setOnMapLoadedListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);

            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            // Fully transparent stroke and fill hide the accuracy circle around the location dot.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

            if (mapInitConfig.locatePointIcon != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outWidth = Utils.convertDpToPixel(mContext, 25);
                options.outHeight = Utils.convertDpToPixel(mContext, 29);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(mapInitConfig.locatePointIcon));
            }

            // Hides or shows the dot; onLocationChanged checks the same flag before pushing fixes
            // to the layer.
            myLocationStyle.showMyLocation(this.mapInitConfig != null ? mapInitConfig.showLocatePoint : true);
            aMap.setMyLocationStyle(myLocationStyle);

            if (mapInitConfig.isMapNightMode) aMap.setMapType(AMap.MAP_TYPE_NIGHT);
            // Creates the client without starting it; it starts only on auto-locate here, or later
            // through positioning or manualPositioning.
            if (mLocationClient == null) createLocationClient();

            if (mapInitConfig.isAutoLocate()) {
                requestLocationUpdates();
            }
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Builds a high-accuracy client that reports to this model's onLocationChanged; callers decide
     * when to start it.
     */
    private void createLocationClient() {
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(locationOption);
    }

    private void requestLocationUpdates() {
        // Recreates the client if deactivate or onDestroy has nulled it, so locating can resume
        // after either.
        if (mLocationClient == null) createLocationClient();
        mLocationClient.startLocation();
    }

    @Override
    public ITuyaMapMarker addMarker(TuyaMapMarkerOptions markerOptions) {
        // The wrapper is kept in addedMarkers so clearMarkers and markers() can reach it later.
        ITuyaMapMarker marker = new AmapTuyaMapMarker().addMarker(aMap, markerOptions);
        addedMarkers.add(marker);
        return marker;
    }

    @Override
    public List<ITuyaMapMarker> addMarkers(List<TuyaMapMarkerOptions> list) {
        List<ITuyaMapMarker> markers = new ArrayList<>();
        // An empty list adds nothing and returns an empty list; markers are added in list order.
        for (TuyaMapMarkerOptions markerOptions : list) {
            markers.add(new AmapTuyaMapMarker().addMarker(aMap, markerOptions));
        }
        addedMarkers.addAll(markers);
        return markers;
    }

    @Override
    public List<ITuyaMapMarker> markers() {
        // Drops markers whose isRemoved is true, then returns the internal list itself rather than
        // a copy, so changes by the caller alter what clearMarkers removes.
        List<ITuyaMapMarker> newMarkers = new ArrayList<>();
        for (ITuyaMapMarker marker : addedMarkers) {
            if (!marker.isRemoved()) newMarkers.add(marker);
        }
        addedMarkers.clear();
        addedMarkers.addAll(newMarkers);
        return addedMarkers;
    }

    @Override
    public void clearMarkers() {
        // Only markers still on the map are removed; the list is emptied either way.
        for (ITuyaMapMarker marker : addedMarkers) {
            if (!marker.isRemoved()) {
                marker.remove();
            }
        }
        addedMarkers.clear();
    }

    @Override
    public void zoomTo(float zoomLevel) {
        // Defaults to an animated zoom.
        zoomTo(zoomLevel, true);
    }

    @Override
    public void zoomTo(float zoomLevel, boolean animate) {
        CameraUpdate newCameraPosition = CameraUpdateFactory.zoomTo(zoomLevel);
        if (animate) aMap.animateCamera(newCameraPosition);
        else aMap.moveCamera(newCameraPosition);
    }

    @Override
    public void moveCamera(TuyaMapLocation location, boolean animate) {
        // changeLatLng moves only the centre, so the current zoom stays and the location's zoom
        // level and accuracy are ignored.
        CameraUpdate newCameraPosition = CameraUpdateFactory.changeLatLng(new LatLng(location.latitude, location.longitude));
        if (animate) aMap.animateCamera(newCameraPosition);
        else aMap.moveCamera(newCameraPosition);
    }

    @Override
    public ITuyaMapPolyline drawPolyline(TuyaMapPolylineOptions polylineOptions) {
        AmapTuyaMapPolyline tuyaMapPolyline = new AmapTuyaMapPolyline();
        return tuyaMapPolyline.initPolyline(aMap, polylineOptions);
    }

    @Override
    public LocationInfo getCurrentPosition() {
        // Returns an empty LocationInfo when no fix has arrived yet; values describe the device
        // fix, unlike locationInfo, which describes the camera centre.
        LocationInfo locationInfo = new LocationInfo();
        if (mLocation != null) {
            locationInfo.setLng(mLocation.getLongitude());
            locationInfo.setLat(mLocation.getLatitude());
            locationInfo.setAddress(mLocation.getAddress());
            locationInfo.setCity(mLocation.getCity());
            locationInfo.setDistrict(mLocation.getDistrict());
            locationInfo.setProvince(mLocation.getProvince());
        }
        return locationInfo;
    }

    @Override
    public void locateCurrentPosition() {
        if (mLocation == null) return;
        double longitude = mLocation.getLongitude();
        double latitude = mLocation.getLatitude();
        // A zero coordinate is treated as no fix; for example, latitude exactly 0 returns without
        // moving the camera.
        if (longitude == 0 || latitude == 0) return;
        moveCamera(new TuyaMapLocation().setLatitude(latitude).setLongitude(longitude)
                .setZoomLevel(aMap.getCameraPosition().zoom).setAccuracy(mLocation.getAccuracy()), true);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        TuyaMapLocation clickLocation = new TuyaMapLocation().setLatitude(latLng.latitude).
                setLongitude(latLng.longitude).setZoomLevel(aMap.getCameraPosition().zoom);
        // accuracy is only known once a location fix has arrived
        if (mLocation != null) {
            clickLocation.setAccuracy(mLocation.getAccuracy());
        }
        // Code 12 reports the tapped point together with the current zoom.
        resultSuccess(12, clickLocation);
    }

    @Override
    public void onMapLoaded() {
        resultSuccess(3, null);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        resultSuccess(11, AmapTuyaMapMarker.make(marker));
        // Returning true tells AMap the click is consumed, so its default marker handling does not
        // run.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public boolean initMap() {
        return initMap(mapInitConfig);
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void positioning() {
        // Starts locating without clearing mLocationGet, so the camera does not recentre if it
        // already did in this cycle.
        requestLocationUpdates();
    }

    @Override
    public void manualPositioning() {
        // Recentres at once on the old fix, then clears the flag so the first fresh non-zero fix
        // recentres again.
        moveCameraToLastLocatedPosition();
        mLocationGet = false;
        requestLocationUpdates();
    }

    private void moveCameraToLastLocatedPosition() {
        if (mLocation == null) return;
        if (aMap == null) return;
        // Bearing and tilt are reset to 0 and the zoom to defaultZoomLevel, unlike moveCamera,
        // which keeps the current zoom.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLocation.getLatitude(),
                mLocation.getLongitude()), defaultZoomLevel, 0, 0));
        boolean shouldAnimate = mapInitConfig != null ? mapInitConfig.autoLocatedMoveCameraAnimate : true;
        if (shouldAnimate) aMap.animateCamera(mCameraUpdate);
        else aMap.moveCamera(mCameraUpdate);
    }

    @Override
    public LocationInfo locationInfo() {
        // lat and lng change as soon as the camera stops, while the address fields change only
        // when the geocode returns, so they can briefly describe the previous place.
        LocationInfo info = new LocationInfo();
        info.setProvince(mProvince);
        info.setCity(mCity);
        info.setDistrict(mDistrict);
        info.setTownship(mTownship);
        info.setNeighorhood(mNeighborhood);
        info.setAddress(mAddress);
        info.setLat(lat);
        info.setLng(lng);
        return info;
    }

    @Override
    public void searchAddress(String str) {
        // Empty input reports an empty list under code 8 at once; otherwise tips are fetched
        // asynchronously and delivered in onGetInputtips.
        if (!TextUtils.isEmpty(str)) {
            InputtipsQuery inputquery = new InputtipsQuery(str, mCity);
            Inputtips inputTips = new Inputtips(mContext, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else {
            resultSuccess(8, new ArrayList<Tip>());
        }
    }

    @Override
    public void showPlaceAddress(TuyaLatLonAddress placeAddress) {
        // Zero coordinates are rejected, as in locateCurrentPosition; the zoom is fixed at 17
        // rather than defaultZoomLevel.
        if (placeAddress == null || placeAddress.getLongitude() == 0 || placeAddress.getLatitude() == 0)
            return;
        mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(placeAddress.getLatitude(),
                placeAddress.getLongitude()), 17, 0, 0));
        aMap.animateCamera(mCameraUpdate);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires on every camera change while the camera is moving, with an empty string as
        // payload.
        resultSuccess(2, "");

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Asks for the address within 10000 metres of the new centre; lat and lng are set before
        // the asynchronous request, and code 10 is sent without waiting for the result.
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 10000f, GeocodeSearch.AMAP);
        lat = cameraPosition.target.latitude;
        lng = cameraPosition.target.longitude;
        mGeocodeSearch.getFromLocationAsyn(query);
        resultSuccess(10, new TuyaMapLocation().setLatitude(lat).setLongitude(lng).setZoomLevel(cameraPosition.zoom));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the layer's listener for onLocationChanged. A new client is created and started
        // only when none exists, so a client already created by initMap is not started here.
        mOnLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(locationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and releases the client; a later requestLocationUpdates builds a new one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success the short address is township plus neighbourhood, or district plus township
        // when the neighbourhood is empty, falling back to the country; for example district "A",
        // township "B" and neighbourhood "C" give "BC". On failure mAddress becomes empty, the
        // formatted address stays null, and province, city and the other fields keep their old
        // values. Both codes 1 and 13 are sent in every case.
        String formatAddress = null;
        if (SEARCH_SUCCESS_CODE == (rCode)) {
            RegeocodeAddress addr = result.getRegeocodeAddress();
            formatAddress = addr.getFormatAddress();
            mProvince = addr.getProvince();
            mCity = addr.getCity();
            mDistrict = addr.getDistrict();
            mTownship = addr.getTownship();
            mNeighborhood = addr.getNeighborhood();
            if (TextUtils.isEmpty(mNeighborhood)) {
                mAddress = mDistrict + mTownship;
            } else {
                mAddress = mTownship + mNeighborhood;
            }
            if (TextUtils.isEmpty(mAddress))
                mAddress = addr.getCountry();

        } else {
            mAddress = "";
        }
        resultSuccess(1, mAddress);
        resultSuccess(13, formatAddress);
    }

    @Override
    public boolean isForeign() {
        return false;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every fix is stored, including zero coordinates, but only a non-zero one recentres the
        // camera, and only once per cycle. The fix reaches the my-location layer only when
        // showLocatePoint is set, and code 9 carries it with the current camera zoom.
        mLocation = aMapLocation;

        if (!mLocationGet && aMapLocation.getLongitude() != 0 && aMapLocation.getLatitude() != 0) {
            moveCameraToLastLocatedPosition();
            mLocationGet = true;
        }

        if (mOnLocationChangedListener != null && mLocation != null && mapInitConfig.showLocatePoint) {
            mOnLocationChangedListener.onLocationChanged(mLocation);
        }

        if (mLocation != null) {
            resultSuccess(9, new TuyaMapLocation().setLatitude(mLocation.getLatitude()).setLongitude(mLocation.getLongitude()).setZoomLevel(aMap.getCameraPosition().zoom));
        }
    }

    @Override
    public void setGeoFences(LocationInfo locationInfo) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Tips without a point or a name are skipped; the sub-address is the district followed by
        // the address. Any other code shows a toast, and no result is sent.
        if (rCode == 1000) {
            List<TuyaLatLonAddress> addresses = new ArrayList<>();
            for (Tip tip : tipList) {
                TuyaLatLonAddress address = new TuyaLatLonAddress();
                if (tip.getPoint() == null) continue;
                if (TextUtils.isEmpty(tip.getName())) continue;
                address.setLatitude(tip.getPoint().getLatitude());
                address.setLongitude(tip.getPoint().getLongitude());
                address.setAddress(tip.getName());
                address.setSubAddress(tip.getDistrict() + tip.getAddress());
                addresses.add(address);
            }
            resultSuccess(8, addresses);
        } else {
            ToastUtil.showToast(mContext, rCode);
        }
    }

    @Override
    public TuyaLatLonPoint fromScreenLocation(Point point) {
        // Returns null when there is no map, no projection, or no converted point.
        if (aMap != null && aMap.getProjection() != null) {
            LatLng latLng = aMap.getProjection().fromScreenLocation(point);
            if (latLng != null) {
                return new TuyaLatLonPoint(latLng.latitude, latLng.longitude);
            }
        }
        return null;
    }

    @Override
    public double computeDistanceBetween(TuyaLatLonPoint start, TuyaLatLonPoint end) {
        // Straight-line distance between the two points, in metres, as computed by AMapUtils.
        return AMapUtils.calculateLineDistance(new LatLng(start.latitude, start.longitude), new LatLng(end.latitude, end.longitude));
    }

    @Override
    public boolean isLatLngVisibleInRegion(TuyaMapLocation location) {
        // True when the point lies inside the bounds currently shown on screen.
        return aMap.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(location.latitude, location.longitude));
    }

    @Override
    public void onDestroy() {
        // Releases the location client the same way deactivate does, then unregisters the camera,
        // click, marker and load listeners from the map.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;

        if (aMap != null) {
            aMap.removeOnCameraChangeListener(this);
            aMap.removeOnMapClickListener(this);
            aMap.removeOnMarkerClickListener(this);
            aMap.removeOnMapLoadedListener(this);
        }
    }

    /**
     * Subclasses supply the map to control; returning null makes initMap return false.
     */
    public abstract AMap getAMap();
}
