// Stand-in for the Mobile Ads SDK's VolleyError.
package com.google.android.gms.internal.ads;

public class r7_2 extends Exception {
}
