// Stand-in for Android-PickerView's TimePickerView: a framework DatePickerDialog; OK hands the day (00:00) back.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    /** The last picked day, offered again on the next show(). */
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        new DatePickerDialog(context, (picker, year, month, day) -> {
            selected.clear();
            selected.set(year, month, day);
            listener.onTimeSelect(selected.getTime(), picker);
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
    }
}
