package com.taldarex.wuye.net.Bean;

import java.io.Serializable;

/** One person of a contacts list. */
public class ContactsClientItem implements Serializable {
    /**
     * This class is Serializable so that one person can be passed as an Intent extra.
     */
    public String userId;
    public String name;
    public String phone;
}
