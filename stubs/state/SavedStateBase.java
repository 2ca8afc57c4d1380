// Stand-in for AndroidX's AbsSavedState, over the platform's.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class SavedStateBase extends AbsSavedState {
    /**
     * Needs API 24, unlike AndroidX's constructor.
     */
    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
