// Stand-in for the merged saved-state creator: mode 4 reads a bottom sheet's state, mode 5 a checked button's.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.material.CheckedSavedState;
import app.sheet.SheetSavedState;

public class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int mode;

    public IndexedCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return mode == 4 ? new SheetSavedState(in, loader) : new CheckedSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return mode == 4 ? new SheetSavedState[size] : new CheckedSavedState[size];
    }
}
