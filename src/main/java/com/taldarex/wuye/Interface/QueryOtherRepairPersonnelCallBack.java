/*
 * Returns the repair personnel found as a ContactsClientItem array on success, or signals failure
 * with no detail.
 */
package com.taldarex.wuye.Interface;

import com.taldarex.wuye.net.Bean.ContactsClientItem;

public interface QueryOtherRepairPersonnelCallBack {
    void queryOtherSuccessCallBack(ContactsClientItem[] otherRangeRepairPersons);
    void queryOtherFailCallBack();
}
