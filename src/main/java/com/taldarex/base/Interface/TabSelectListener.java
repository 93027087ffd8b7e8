/*
 * A single callback that passes the selected tab's integer position to an implementer.
 */
package com.taldarex.base.Interface;

public interface TabSelectListener {
    void tabSelect(int position);

}
