// Stand-in for the Mobile Ads SDK's AdRequest under the name the preview screens use.
package p5;

public class f_2 extends adrequest.AdLoadListener {
    public f_2(e_2 builder) {
        super(builder);
    }
}
