// Stand-in for a Mobile Ads SDK component (at), built once by AppComponents.
package com.google.android.gms.internal.ads;

public class at {
}
