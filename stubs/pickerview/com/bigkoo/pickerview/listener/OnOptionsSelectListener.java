// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
