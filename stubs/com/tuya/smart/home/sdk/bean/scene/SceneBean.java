// Stand-in for the Tuya Home SDK (not rebuilt): a scene handed to the scene editor (only its id is used).
package com.tuya.smart.home.sdk.bean.scene;

public class SceneBean {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
