/*
 * Exposes panel i18n operations through a process-wide singleton. Each call is forwarded to the
 * IPanelI18n implementation returned by TuyaOptimusSdk.getManager, which is looked up again on
 * every call.
 */
package com.tuya.smart.panel.i18n.sdk;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.panel.i18n.api.IPanelI18n;
import com.tuya.smart.panel.i18n.api.model.I18nRequestParam;

import java.util.Map;

public class TuyaPanelI18nEntrance implements IPanelI18n {

    /**
     * The nested holder class delays creating the instance until getInstance first reads it, and
     * JVM class initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        public static TuyaPanelI18nEntrance instance = new TuyaPanelI18nEntrance();
    }

    public static TuyaPanelI18nEntrance getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Map<String, Map<String, Object>> getI18nMap(I18nRequestParam i18nRequestParam) {
        return TuyaOptimusSdk.getManager(IPanelI18n.class).getI18nMap(i18nRequestParam);
    }

    @Override
    public void updateI18n(I18nRequestParam i18nRequestParam, ITuyaResultCallback<Object> iTuyaResultCallback) {
        TuyaOptimusSdk.getManager(IPanelI18n.class).updateI18n(i18nRequestParam, iTuyaResultCallback);
    }
}
