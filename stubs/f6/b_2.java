// Stand-in for the Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener.
package f6;

public interface b_2 {
    void k(com.google.android.gms.internal.ads.uo nativeAd);
}
