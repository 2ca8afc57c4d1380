// Stand-in for a Mobile Ads SDK component (Monitor), built once by AppComponents.
package monitoring;

public class Monitor {
}
