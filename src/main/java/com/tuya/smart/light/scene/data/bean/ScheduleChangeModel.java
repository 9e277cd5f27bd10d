package com.tuya.smart.light.scene.data.bean;

/**
 * Posted when lighting scenes change in a way the schedules depend on (a scene was deleted).
 */
public class ScheduleChangeModel {
}
