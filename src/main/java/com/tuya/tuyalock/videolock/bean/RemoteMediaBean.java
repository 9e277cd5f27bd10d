/*
 * Carries the result of the remote picture request that WiFiLockBusiness.getRemotePicture asks the
 * network layer to parse into this class: a file URL, a media URL and an integer angle, each with
 * a plain getter and setter.
 */
package com.tuya.tuyalock.videolock.bean;

public class RemoteMediaBean {

    private String fileUrl;
    private String mediaUrl;
    private int angle;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }
}
