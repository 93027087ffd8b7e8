package com.taldarex.wuye.V2.ehs.bean;

import java.io.Serializable;

/** People to notify: each row is a name with its staff key, flagged deletable once chosen. */
public class NotificationPersonBean implements Serializable {

    public static class DataBean implements Serializable {
        private String name;
        /**
         * pk_staff identifies the person; name is only for display.
         */
        private String pk_staff;
        /**
         * Set on the device and false by default; true marks a row that can be removed from the
         * chosen list.
         */
        private boolean delete;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPk_staff() {
            return pk_staff;
        }

        public void setPk_staff(String pk_staff) {
            this.pk_staff = pk_staff;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
