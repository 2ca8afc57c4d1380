// Stand-in for the ads SDK's overlay event: a token and an event code.
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public final String token;
    public final int code;

    public OverlayEvent(String token, int code) {
        this.token = token;
        this.code = code;
    }
}
