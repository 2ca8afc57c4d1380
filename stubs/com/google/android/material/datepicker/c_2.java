// Stand-in for Material's CalendarConstraints: the first month v and the last month w.
package com.google.android.material.datepicker;

public class c_2 {
    public o_2 v;
    public o_2 w;
}
