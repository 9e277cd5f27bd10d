// Stand-in for Android-PickerView (com.contrarywind, not served by any registry here): the time picker
// shown as a dialog, one wheel (NumberPicker, tagged year/month/day/hour/min/sec) for each shown field.
// As the library's wheels, the range limits the years, the months of the first and last year and the
// days of the first and last month; hours and minutes always run over the whole day.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "sec"};
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText,
                          boolean cyclic, Calendar startDate, Calendar endDate, boolean[] type, String[] labels) {
        Calendar now = Calendar.getInstance();
        // With no range given, this stub spans a hundred years either side of the current year.
        // The library's default range is fixed and does not move with the clock.
        start = startDate != null ? startDate : yearsFrom(now, -100);
        end = endDate != null ? endDate : yearsFrom(now, 100);
        Calendar initial = now.before(start) || now.after(end) ? start : now;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        Button submit = new Button(context);
        submit.setText(submitText);
        bar.addView(cancel);
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTag(TAGS[i]);
            wheel.setWrapSelectorWheel(cyclic);
            wheel.setMinValue(0);
            wheel.setMaxValue(i == 3 ? 23 : 59);
            wheels[i] = wheel;
            if (type[i]) {
                row.addView(wheel);
                TextView label = new TextView(context);
                label.setText(labels[i]);
                row.addView(label);
            }
        }
        root.addView(row);
        wheels[0].setMinValue(start.get(Calendar.YEAR));
        wheels[0].setMaxValue(end.get(Calendar.YEAR));
        for (int i = 0; i < 6; i++) {
            int value = initial.get(fields[i]) + (i == 1 ? 1 : 0);
            if (i <= 2) limit();
            wheels[i].setValue(value);
            if (i < 2) wheels[i].setOnValueChangedListener((picker, old, now2) -> limit());
        }
        limit();
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                    type[3] ? wheels[3].getValue() : 0, type[4] ? wheels[4].getValue() : 0, type[5] ? wheels[5].getValue() : 0);
            listener.onTimeSelect(picked.getTime(), v);
            dialog.dismiss();
        });
        dialog.setContentView(root);
    }

    private static Calendar yearsFrom(Calendar from, int years) {
        Calendar c = (Calendar) from.clone();
        c.add(Calendar.YEAR, years);
        return c;
    }

    /** The months of the chosen year and the days of the chosen month that the range allows. */
    private void limit() {
        int year = wheels[0].getValue();
        wheels[1].setMinValue(year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        wheels[1].setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int month = wheels[1].getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        wheels[2].setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        wheels[2].setMaxValue(endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
