/*
 * Parcelable holding a string and an int: writeToParcel frames them with Preconditions.beginObject
 * and finishObject, writing text as field 1 and number as field 2; reading goes through CREATOR.
 * The constructor takes number before text, the reverse of the write order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelable.BaseParcelable;

import safeparcel.Preconditions;

// parcel for storing text along with a number
// which can be used for restoring state.

public final class TextCountState extends BaseParcelable {

    public static final Parcelable.Creator<TextCountState> CREATOR = new ParcelCreator(14);

    public final String text;

    public final int number;

    public TextCountState(int number, String text) {
        this.text = text;
        this.number = number;
    }

    public final void writeToParcel(Parcel parcel, int i) {

        int j = Preconditions.beginObject(parcel, 20293);
        Preconditions.writeString(parcel, 1, text);
        Preconditions.writeHeader(parcel, 2, 4);
        parcel.writeInt(number);
        Preconditions.finishObject(parcel, j);
    }


}
