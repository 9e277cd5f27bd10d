// Stand-in for Android-PickerView (com.contrarywind, not served by any registry here): the listener
// that receives the time picked when the picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
