// Stand-in for a library marker interface the merged holder implements (no methods called).
package hooks;

public interface ValueHolder {
}
