// Stand-in for Glide's Option: a named request setting with a default value.
package com.bumptech.glide.load;

public final class Option<T> {
    public final String key;
    public final T defaultValue;

    public Option(String key, T defaultValue) {
        // No non-empty key check, unlike Glide.
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
