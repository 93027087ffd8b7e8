// Stand-in for com.bm.library.PhotoView (bm PhotoView 1.4.x): an ImageView for full-screen photos; zooming is off until enabled, and the app never enables it.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) { super(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
