// Stand-in for a library marker interface of the merged joiner (no methods called).
package text;

public interface Joining {
}
