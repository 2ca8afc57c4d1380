// Stand-in for Play services' SafeParcelReader-based creators: mode 13 reads a StringPairState, 14 a TextCountState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StringPairState;
import app.parcel.TextCountState;

public class ParcelCreator implements Parcelable.Creator {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int objectSize = size(parcel, header);
        int end = parcel.dataPosition() + objectSize;
        String text = null;
        String second = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = size(parcel, field);
            int start = parcel.dataPosition();
            int id = field & 0xFFFF;
            if (id == 1 && size > 0) {
                text = parcel.readString();
            } else if (id == 2 && mode == 13 && size > 0) {
                second = parcel.readString();
            } else if (id == 2 && mode == 14) {
                // Unlike SafeParcelReader.readInt, which throws unless the field is four bytes
                // long, this stub reads an int whatever the field size.
                number = parcel.readInt();
            }
            parcel.setDataPosition(start + size);
        }
        return mode == 13 ? new StringPairState(text, second) : new TextCountState(number, text);
    }

    @Override
    public Object[] newArray(int size) {
        return mode == 13 ? new StringPairState[size] : new TextCountState[size];
    }
}
