// Stand-in for a marker interface of AndroidX's compat wrappers.
package viewcompat;

public interface CompatWrapper {
}
