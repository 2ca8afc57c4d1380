package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import parcel.IndexedCreator;

import state.SavedStateBase;

// Saves the sheet's state for later use.

public final class SheetSavedState extends SavedStateBase {

    public static final Parcelable.Creator<SheetSavedState> CREATOR;

    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public SheetSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        this.state = in.readInt();
        this.peekHeight = in.readInt();
        // Any stored value other than 1 reads as false, so both sides must keep the same field
        // order or flags swap silently.
        this.fitToContents = in.readInt() == 1;
        this.hideable = in.readInt() == 1;
        this.skipCollapsed = in.readInt() == 1;
    }

    public final void writeToParcel(Parcel out, int flags) {

        super.writeToParcel(out, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }

    // construct from the behavior's current values
    public SheetSavedState(AbsSavedState superState, BottomSheetBehavior sheet) {

        super(superState);
        this.state = sheet.L;
        this.peekHeight = sheet.e;
        this.fitToContents = sheet.b;
        this.hideable = sheet.I;
        this.skipCollapsed = sheet.J;
    }

    static {
        CREATOR = new IndexedCreator(4);
    }
}
