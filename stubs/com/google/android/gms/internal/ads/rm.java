// Stand-in for the Mobile Ads SDK's copy of ParserException.
package com.google.android.gms.internal.ads;

public class rm extends Exception {
}
