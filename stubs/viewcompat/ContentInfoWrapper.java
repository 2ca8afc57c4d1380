// Stand-in for AndroidX's ContentInfoCompat.Compat.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getWrapped();
}
