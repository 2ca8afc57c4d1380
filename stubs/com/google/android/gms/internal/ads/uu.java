// Stand-in for a Mobile Ads SDK component (uu), built once by AppComponents.
package com.google.android.gms.internal.ads;

public class uu {
}
