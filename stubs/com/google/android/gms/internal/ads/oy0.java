// Stand-in for a Mobile Ads SDK adapter type (a parameter type only).
package com.google.android.gms.internal.ads;

public interface oy0 {
}
