// Stand-in for the profile installer's DiagnosticsCallback: a result code with its data, and a done signal.
package h1;

public interface d_2 {
    void r(int code, Object data);

    void m();
}
