package app.parcel;

// object for holding a name and its index.

public final class KeyedValue {

    public final String name;

    public final int index;

    /**
     * Argument order is index first, then the name.
     */
    public KeyedValue(int index, String name) {
        this.name = name;
        this.index = index;
    }
}
