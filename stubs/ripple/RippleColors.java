// Stand-in for Material's RippleUtils: a missing ripple colour becomes transparent.
package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    public static ColorStateList resolve(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
