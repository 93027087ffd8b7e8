/*
 * Gson model holding the list of ModulesEntity items read from the roles key.
 */
package com.taldarex.wuye.net.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppRolesInfo implements Serializable {
    @SerializedName("roles")
    public List<ModulesEntity> roles;
}
