// Stand-in for the Tuya Home SDK's bean (Tuya's SDK is not served): a gateway's local scene ids.
package com.tuya.smart.home.sdk.bean.scene;

public class SceneIdBean {
    private String gwId;
    private String gid;
    private String sid;

    public String getGwId() { return gwId; }
    public void setGwId(String gwId) { this.gwId = gwId; }
    public String getGid() { return gid; }
    public void setGid(String gid) { this.gid = gid; }
    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
}
