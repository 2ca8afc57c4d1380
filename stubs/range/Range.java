// Stand-in for a library range type (a parameter type only).
package range;

public class Range {
}
