// Stand-in for the Tuya SDK's data-point converter (Tuya's SDK is not served): values by id (JSON) to
// values by code.
package com.tuya.sdk.device.standardproduct;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class DpConverter {
    @SuppressWarnings("unchecked")
    public static Map<String, Object> convertIdToCodeMap(String dpStr, Map<String, String> schema) {
        Map<String, Object> byId = new Gson().fromJson(dpStr, Map.class);
        Map<String, Object> byCode = new LinkedHashMap<>();
        if (byId == null || schema == null) return byCode;
        for (Map.Entry<String, Object> e : byId.entrySet()) {
            String code = schema.get(e.getKey());
            if (code != null) byCode.put(code, e.getValue());
        }
        return byCode;
    }
}
