// Stand-in for the Mobile Ads SDK's copy of ParsableByteArray as an Ogg packet (a parameter type only).
package com.google.android.gms.internal.ads;

public class ri0 {
}
