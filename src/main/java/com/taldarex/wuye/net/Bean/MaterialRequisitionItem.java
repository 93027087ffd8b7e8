/*
 * Gson model of a two-level category tree. Each node carries a name, a code, an islast string and
 * a pk_doc key. Its details hold child nodes with the same four fields and no further nesting.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialRequisitionItem {

    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    @SerializedName("islast")
    public String islast;
    @SerializedName("pk_doc")
    public String pk_doc;
    @SerializedName("details")
    public List<MaterialRequisitionChild> details;

    /**
     * Non-static inner class, so every child instance is tied to an enclosing
     * MaterialRequisitionItem.
     */
    public class MaterialRequisitionChild{

        @SerializedName("name")
        public String name;
        @SerializedName("code")
        public String code;
        @SerializedName("islast")
        public String islast;
        @SerializedName("pk_doc")
        public String pk_doc;
    }
}
