// Stand-in for Play services' GoogleApiAvailabilityLight (a parameter type only).
package base;

public class ContextHolder {
}
