/*
 * Holds INITIAL_INDEX, which the static initializer fixes at 0.
 */
package app.gallery;

import java.util.ArrayList;

public abstract class GalleryConstants {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        new ArrayList<>();
        new ArrayList<>();
    }
}
