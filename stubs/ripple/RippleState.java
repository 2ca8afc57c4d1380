// Stand-in for Material's RippleDrawableCompat state: the shape drawn and whether the ripple shows.
package ripple;

import app.effects.CardDrawable;

public class RippleState {
    public CardDrawable drawable;
    public boolean active;
}
