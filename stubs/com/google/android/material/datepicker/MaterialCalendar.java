// Stand-in for Material's MaterialCalendar: which selector (1 year, 2 day) is shown.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector = 2;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
