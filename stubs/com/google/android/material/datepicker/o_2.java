// Stand-in for Material's Month: its first day v and its month w.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class o_2 {
    public final Calendar v;
    public final int w;

    private o_2(Calendar calendar) {
        v = calendar;
        w = calendar.get(Calendar.MONTH);
    }

    /** Month.create(year, month) */
    public static o_2 e(int year, int month) {
        // Local time zone here; Material's Month uses UTC calendars.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new o_2(calendar);
    }
}
