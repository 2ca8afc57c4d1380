// Stand-in for the Mobile Ads SDK's AdListener: every callback is an empty overridable method.
package p5;

public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void e() {
    }

    public void f() {
    }

    public void z() {
    }
}
