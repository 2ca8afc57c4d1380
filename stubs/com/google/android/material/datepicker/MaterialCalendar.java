// Stand-in for Material's MaterialCalendar: which selector (1 day grid, 2 year list) is shown.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
