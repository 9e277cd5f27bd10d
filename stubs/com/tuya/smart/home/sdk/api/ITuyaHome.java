// Stand-in for the Tuya Home SDK (a device cloud, not rebuilt): one home of the session user, its
// detail and the weather where it is. The weather detail is that of the home's position; a home
// without one uses the position of the last sketch asked for through this instance.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.bean.DashBoardBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.WeatherBean;
import com.tuya.smart.home.sdk.callback.IGetHomeWetherCallBack;
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ITuyaHome {
    private final long homeId;
    private double[] sketchPosition;

    public ITuyaHome(long homeId) {
        this.homeId = homeId;
    }

    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        try {
            HomeBean home = TuyaCloud.get().homeDetail(homeId);
            TuyaCloud.post(() -> callback.onSuccess(home));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }

    public void getHomeWeatherSketch(double lon, double lat, IIGetHomeWetherSketchCallBack callback) {
        try {
            TuyaCloud.City city = TuyaCloud.get().weatherNear(lat, lon);
            sketchPosition = new double[]{lat, lon};
            WeatherBean bean = new WeatherBean();
            bean.setCondition(city.condition);
            bean.setIconUrl(city.iconUrl);
            TuyaCloud.post(() -> callback.onSuccess(bean));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onFailure(f.code, f.getMessage()));
        }
    }

    /**
     * The first limit fields of temp, humidity, pm25, aqi; unit "tempUnit" 2 gives the temperature in
     * degrees Fahrenheit, anything else in Celsius.
     */
    public void getHomeWeatherDetail(int limit, Map<String, Object> unit, IGetHomeWetherCallBack callback) {
        try {
            double[] at = TuyaCloud.get().homePosition(homeId);
            if (at == null) at = sketchPosition;
            if (at == null) throw new TuyaCloud.Failure("HOME_LOCATION_EMPTY", "the home has no position");
            TuyaCloud.City city = TuyaCloud.get().weatherNear(at[0], at[1]);
            boolean fahrenheit = unit != null && "2".equals(String.valueOf(unit.get("tempUnit")));
            List<DashBoardBean> fields = new ArrayList<>();
            fields.add(field("temp", fahrenheit ? String.valueOf(Math.round(city.temp * 9 / 5.0 + 32)) : String.valueOf(city.temp),
                    fahrenheit ? "°F" : "°C"));
            fields.add(field("humidity", String.valueOf(city.humidity), "%"));
            fields.add(field("pm25", String.valueOf(city.pm25), "μg/m³"));
            fields.add(field("aqi", String.valueOf(city.aqi), ""));
            List<DashBoardBean> result = new ArrayList<>(fields.subList(0, Math.max(0, Math.min(limit, fields.size()))));
            TuyaCloud.post(() -> callback.onSuccess(result));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onFailure(f.code, f.getMessage()));
        }
    }

    private static DashBoardBean field(String name, String value, String unit) {
        DashBoardBean bean = new DashBoardBean();
        bean.setFieldName(name);
        bean.setValue(value);
        bean.setUnit(unit);
        return bean;
    }
}
