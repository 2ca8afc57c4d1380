// Stand-in for Material's YearGridAdapter: the adapter whose year taps pick a month in its calendar d.
package com.google.android.material.datepicker;

public abstract class x_2 extends j1.g0_2 {
    public k_2 d;
}
