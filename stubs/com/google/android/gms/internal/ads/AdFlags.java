// Stand-in for the ads SDK's flag keys.
package com.google.android.gms.internal.ads;

public final class AdFlags {
    public static final String overlayTokenFlag = "overlayTokenFlag";
}
