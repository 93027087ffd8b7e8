/*
 * Serializable bean carrying personname, employeepapersname, pk_swperson and position as strings.
 * Each field is read and written through a plain getter and setter pair with no checks, so null or
 * empty values pass through unchanged.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class JobPersonBean implements Serializable {

    private String employeepapersname;
    private String personname;
    private String pk_swperson;

    public String getPk_swperson() {
        return pk_swperson;
    }

    public void setPk_swperson(String pk_swperson) {
        this.pk_swperson = pk_swperson;
    }

    /**
     * Declared among the accessors but handled like the other three fields.
     */
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEmployeepapersname() {
        return employeepapersname;
    }

    public void setEmployeepapersname(String employeepapersname) {
        this.employeepapersname = employeepapersname;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

}
