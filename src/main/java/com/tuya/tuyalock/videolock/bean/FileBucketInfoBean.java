/*
 * A plain bean of three strings with getters and setters and no checks, so each field stays null
 * until set.
 */
package com.tuya.tuyalock.videolock.bean;

/**
 * Where a lock's photo or video is stored.
 */
public class FileBucketInfoBean {
    private String bucket;
    private String filePath;
    private String fileKey;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }
}
