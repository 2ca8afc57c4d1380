/*
 * Saved view state that adds one checked flag to the base state. The flag is written after the
 * base data as an int, 1 for true and 0 for false.
 */
package app.material;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;
import state.SavedStateBase;

public final class CheckedSavedState extends SavedStateBase {

    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new IndexedCreator(5);
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckedSavedState.class.getClassLoader();
        }
        // This read must stay in the position writeToParcel writes it, after the base fields. Any
        // value other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Used when saving: wraps the superclass state, and checked stays false until the caller sets
     * it.
     */
    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
