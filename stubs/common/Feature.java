// Stand-in for Play services' Feature (an array element type only).
package common;

public class Feature {
}
