// Stand-in for Material's ElevationOverlayProvider (a field type only).
package s7;

public class a_2 {
}
