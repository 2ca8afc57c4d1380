// Stand-in for Glide's ClearTarget: an ImageView whose request is to be cleared.
package com.bumptech.glide;

import android.widget.ImageView;

public class m_2 {
    public final ImageView view;

    public m_2(ImageView view) {
        this.view = view;
    }
}
