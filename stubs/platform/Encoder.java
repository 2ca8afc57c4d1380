// Stand-in for a Mobile Ads SDK component (Encoder), built once by AppComponents.
package platform;

public class Encoder {
}
