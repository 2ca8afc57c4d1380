// Stand-in for the velocity tracker a drag helper hands to onFling (a parameter type only).
package app.effects;

public class VelocityTracker {
}
