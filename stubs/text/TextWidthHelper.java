// Stand-in for Material's TextDrawableHelper: the drawable whose text width it caches.
package text;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TextWidthHelper {
    public boolean widthDirty = true;
    public final Reference<TextWidthDelegate> delegateRef;

    public TextWidthHelper(TextWidthDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }
}
