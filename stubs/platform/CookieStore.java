// Stand-in for a Mobile Ads SDK component (CookieStore), built once by AppComponents.
package platform;

public class CookieStore {
}
