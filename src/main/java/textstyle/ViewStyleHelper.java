/*
 * Applies the platform's small text style through the resource-id overload of setTextAppearance.
 */
package textstyle;

import android.widget.TextView;

/**
 * The API 23 text appearance call, kept apart so older devices never load it.
 */
public class ViewStyleHelper {
    public static void setSmallTextAppearance(TextView view) {
        view.setTextAppearance(android.R.style.TextAppearance_Small);
    }
}
