// Stand-in for the Mobile Ads SDK's NativeAd: advertiser a(), body b(), call to action c(), headline d(), price e(), stars f(), store g().
package f6;

public abstract class c_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();
}
