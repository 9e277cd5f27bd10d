// Stand-in for the Tuya widget library's toolbar (Tuya's SDK is not served): what an action shows.
package com.tuya.smart.widget.common.toolbar.bean;

public enum ToolbarActionType { Text }
