// Stands in for WheelView 4.x (com.contrarywind, not served by the registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
