// Stand-in for BackgroundLibrary's BLView (not served here): a plain View.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary's view, this ignores the library's background attributes in attrs.
     */
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
