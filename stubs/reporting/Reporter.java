// Stand-in for a Mobile Ads SDK component (Reporter), built once by AppComponents.
package reporting;

public class Reporter {
}
