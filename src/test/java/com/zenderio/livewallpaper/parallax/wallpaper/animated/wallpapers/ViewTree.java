/*
 * A depth-first, preorder search of a view tree: the root is tested first, then each child's
 * subtree in index order, and the first match is returned.
 */
package com.zenderio.livewallpaper.parallax.wallpaper.animated.wallpapers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

/** Test helper: depth-first search of a view tree. */
public final class ViewTree {
    /** The first view under root (root included) that is a T and passes test, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        // The instanceof check runs on every pass, so a leaf view skips the loop and the method
        // returns null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, view -> true);
    }

    /** The first TextView whose trimmed text is text. */
    public static TextView withText(View root, String text) {
        // Matches any TextView subclass, buttons included; surrounding spaces in the shown text
        // are ignored.
        return find(root, TextView.class, view -> view.getText().toString().trim().equals(text));
    }
}
