/*
 * Gson model of an inventory query response: a result string, a failmessage and a list of
 * InventoryItem rows. Each row gives a stock item's type, unit, code, name, spec, brand, tax price
 * and amount, plus its ids for item, org, class and storehouse. The amount and price figures
 * arrive as strings.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InventoryInfo  implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("failmessage")
    public String failmessage;
    @SerializedName("details")
    public List<InventoryItem> details;

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * InventoryInfo.
     */
    public class  InventoryItem   {

        @SerializedName("invtype")
        public String invtype;
        @SerializedName("unitdoc")
        public String unitdoc;
        @SerializedName("inv_id")
        public String inv_id;
        @SerializedName("amount")
        public String amount;
        @SerializedName("invspec")
        public String invspec;
        @SerializedName("invcode")
        public String invcode;
        @SerializedName("taxprice")
        public String taxprice;
        @SerializedName("invname")
        public String invname;
        @SerializedName("invpinpai")
        public String invpinpai;
        @SerializedName("invorg_id")
        public String invorg_id;
        @SerializedName("pk_invcl")
        public String pk_invcl;
        @SerializedName("storehouse_id")
        public String storehouse_id;
        /**
         * Not annotated, so Gson maps it by the field name count and it stays 0 when absent.
         */
        public int count;

    }
}
