// Stand-in for the Mobile Ads SDK's mediation adapter creator (no adapters).
package com.google.android.gms.internal.ads;

public class vm {
}
