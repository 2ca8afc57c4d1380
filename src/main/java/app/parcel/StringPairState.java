/*
 * Parcelable holding two strings: writeToParcel opens an object with Preconditions.beginObject,
 * writes first as field 1 and second as field 2, then closes it with the returned position;
 * reading goes through CREATOR, a ParcelCreator(13).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelable.BaseParcelable;

import safeparcel.Preconditions;

// parcel for storing string pair which can be used
// to save/restore state.

public final class StringPairState extends BaseParcelable {

    public static final Parcelable.Creator<StringPairState> CREATOR = new ParcelCreator(13);

    public final String first, second;

    public StringPairState(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final void writeToParcel(Parcel parcel, int i) {

        // The position j returned here must be handed back to finishObject.
        int j = Preconditions.beginObject(parcel, 20293);
        Preconditions.writeString(parcel, 1, first);
        Preconditions.writeString(parcel, 2, second);
        Preconditions.finishObject(parcel, j);
    }


}
