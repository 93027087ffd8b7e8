package com.taldarex.wuye.net.Bean;

import java.io.Serializable;

/** One role of the app's role list. */
public class ModulesEntity implements Serializable {
    /**
     * This class is Serializable so that one role can be passed as an Intent extra.
     */
    public String id;
    public String name;
}
