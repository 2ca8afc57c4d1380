// Stand-in for an outlined string helper of the Mobile Ads SDK: appends two strings to a builder.
package com.google.android.gms.internal.ads;

public class oc1 {
    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    // Outlined "make folder <first><second>" step: creates it and hands back a fresh builder.
    public static StringBuilder o(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        new java.io.File(builder.toString()).mkdirs();
        return new StringBuilder();
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
