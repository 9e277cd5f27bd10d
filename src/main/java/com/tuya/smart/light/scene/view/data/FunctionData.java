/*
 * Serializable holder that pairs a name with two string-keyed property maps, one for the executor
 * and one for extra data; the setters keep the given maps as they are, without copying them.
 */
package com.tuya.smart.light.scene.view.data;

import java.io.Serializable;
import java.util.Map;

public class FunctionData implements Serializable{
    private String name;
    private Map<String, Object> executorProperty;
    private Map<String, Object> extraProperty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }

    public Map<String, Object> getExtraProperty() {
        return extraProperty;
    }

    public void setExtraProperty(Map<String, Object> extraProperty) {
        this.extraProperty = extraProperty;
    }
}
