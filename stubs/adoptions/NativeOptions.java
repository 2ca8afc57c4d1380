// Stand-in for the Mobile Ads SDK's VideoOptions of a native ad request.
package adoptions;

public class NativeOptions {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
