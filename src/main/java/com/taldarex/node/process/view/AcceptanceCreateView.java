package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.AcceptanceCheckItem;

import java.util.List;

/**
 * Callbacks for creating an acceptance record.
 */
public interface AcceptanceCreateView extends BaseView {

    void getCheckItems(List<AcceptanceCheckItem> data);

    void addTimes(String data);

    /**
     * Reports a save kept on the device, separate from the addTimes result.
     */
    void saveLocal(String data);
}
