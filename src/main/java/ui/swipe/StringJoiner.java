/*
 * Serves two unrelated roles, chosen by what value holds. With a SwipeDismissBehavior it moves a
 * view off screen and hides it; with a String it joins an iterable's items using that string as
 * the separator. Calling a method with the wrong kind of value throws ClassCastException.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.Iterator;

import accessibility.ViewCommand;

import text.Joining;

import viewhelper.ViewUtils;

public final class StringJoiner implements ViewCommand, Joining {
    public final Object value;

    public StringJoiner(Object value) {
        this.value = value;
    }

    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if (swipeDismissBehavior.r(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.d;
            boolean offsetLeft = true;
            // The view moves left only for direction 0 in RTL or direction 1 in LTR; every other
            // case, including any other direction value, moves it right. For example, width 300 in
            // LTR with direction 1 gives an offset of -300.
            if ((direction != 0 || !isRtl) && (direction != 1 || isRtl)) {
                offsetLeft = false;
            }
            int width = view.getWidth();
            if (offsetLeft) {
                width = -width;
            }
            ViewUtils.offsetHorizontally(width, view);
            view.setAlpha(0.0f);
            // Returns true only after the move is done; false leaves the view untouched.
            return true;
        }
        return false;
    }

    /**
     * The separator goes only between items: a, b, c joined with ", " gives "a, b, c", and an
     * empty iterator appends nothing.
     */
    public final void appendAll(StringBuilder stringBuilder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // getClass forces a NullPointerException for a null item instead of appending
                // "null".
                next.getClass();
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) this.value);
                    Object next2 = iterator.next();
                    next2.getClass();
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so this catch exists only for
            // Appendable's signature.
            throw new AssertionError(e);
        }
    }

    public String joinToString(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendAll(stringBuilder, it);
        return stringBuilder.toString();
    }

    public StringJoiner(String str) {
        // Rejects a null separator up front with NullPointerException.
        str.getClass();
        this.value = str;
    }
}
