// Stand-in for Material's MaterialCalendar: current month r0, constraints q0, K(month) sets the month, L(selector) the selector.
package com.google.android.material.datepicker;

public class k_2 extends MaterialCalendar {
    public o_2 r0;
    public c_2 q0;

    public void K(o_2 month) {
        // Only stores it; Material also scrolls the month list.
        r0 = month;
    }

    public void L(int selector) {
        setSelector(selector);
    }
}
