/*
 * Holds four parallel lists of strings, default and clicked entries in normal and big sizes, each
 * set and read as a whole. Unlike the other beans here it does not implement Serializable. Every
 * list stays null until its setter runs, and the getters return the stored list itself.
 */
package com.tuya.light.android.scene.bean;

import java.util.List;

public class TuyaLightSceneIconsBean {
    private List<String> defaultList;
    private List<String> clickList;
    private List<String> bigDefaultList;
    private List<String> bigClickList;

    public void setDefaultList(List<String> defaultList) {
        this.defaultList = defaultList;
    }

    public List<String> getDefaultList() {
        return defaultList;
    }

    public void setClickList(List<String> clickList) {
        this.clickList = clickList;
    }

    public List<String> getClickList() {
        return clickList;
    }

    public void setBigDefaultList(List<String> bigDefaultList) {
        this.bigDefaultList = bigDefaultList;
    }

    public List<String> getBigDefaultList() {
        return bigDefaultList;
    }

    public void setBigClickList(List<String> bigClickList) {
        this.bigClickList = bigClickList;
    }

    public List<String> getBigClickList() {
        return bigClickList;
    }
}
