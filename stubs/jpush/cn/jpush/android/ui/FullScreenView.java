// Stand-in for JPush's FullScreenView: the container of JPush's rich-push web page layout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FullScreenView extends RelativeLayout {
    public FullScreenView(Context context) { super(context); }

    public FullScreenView(Context context, AttributeSet attrs) { super(context, attrs); }
}
