// Stand-in for Material's AnimationUtils.lerp.
package anim;

public final class AnimationUtils {
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
