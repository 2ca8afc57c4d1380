// Stand-in for Material's corner of a shape.
package app.effects;

public class CornerTreatment {
}
