// Stand-in for the Mobile Ads SDK's Volley Response.ErrorListener.
package com.google.android.gms.internal.ads;

public interface p7_2 {
    void g(r7_2 error);
}
