// Stand-in for Glide's DownsampleStrategy constants: a FIT_CENTER (whole image inside the size), c CENTER_OUTSIDE (the size covered).
package v2;

public class o_2 {
    public static final n_2 a = new n_2() {
        @Override
        public float scale(int sw, int sh, int rw, int rh) {
            return Math.min(rw / (float) sw, rh / (float) sh);
        }
    };
    public static final n_2 c = new n_2() {
        @Override
        public float scale(int sw, int sh, int rw, int rh) {
            return Math.max(rw / (float) sw, rh / (float) sh);
        }
    };
}
