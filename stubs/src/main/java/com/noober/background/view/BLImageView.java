// Stand-in for BackgroundLibrary's BLImageView (not served here): a plain ImageView.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends android.widget.ImageView {
    public BLImageView(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary's view, this ignores the library's background attributes in attrs.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
