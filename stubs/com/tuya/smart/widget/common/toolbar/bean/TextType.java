// Stand-in for the Tuya widget library's toolbar (Tuya's SDK is not served): an action text's weight.
package com.tuya.smart.widget.common.toolbar.bean;

public enum TextType { Normal, Bold }
