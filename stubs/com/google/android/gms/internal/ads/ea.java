// Stand-in for the Mobile Ads SDK's exception for a URL its signals cannot be added to.
package com.google.android.gms.internal.ads;

public class ea extends Exception {
}
