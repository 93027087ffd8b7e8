/*
 * Holds one attachment's id, file name and source address, plus the list position used while
 * picking images and a delete flag. It is Serializable, so the whole bean, delete flag included,
 * can be passed through Java serialization.
 */
package com.taldarex.wuye.V2.ehs.bean;

import java.io.Serializable;

public class AccessoryFileShowBean implements Serializable {
    private String pk_billdoc;//附件id
    private String filename;//文件名
    private String srcfile;//文件地址
    private int ListPosition;//选图时listView的位置

    public String getPk_billdoc() {
        return pk_billdoc;
    }

    public void setPk_billdoc(String pk_billdoc) {
        this.pk_billdoc = pk_billdoc;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSrcfile() {
        return srcfile;
    }

    public void setSrcfile(String srcfile) {
        this.srcfile = srcfile;
    }

    public int getListPosition() {
        return ListPosition;
    }

    /**
     * The field is the capitalized ListPosition, so the lowercase parameter needs no this. prefix
     * to tell them apart.
     */
    public void setListPosition(int listPosition) {
        ListPosition = listPosition;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Declared after its accessors but still an ordinary field; it defaults to false, so a new
     * bean is not marked for deletion until setDelete(true) is called.
     */
    private boolean delete;


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccessoryFileShowBean{");
        sb.append("pk_billdoc='").append(pk_billdoc).append('\'');
        sb.append(", filename='").append(filename).append('\'');
        sb.append(", srcfile='").append(srcfile).append('\'');
        sb.append(", ListPosition=").append(ListPosition);
        sb.append('}');
        return sb.toString();
    }
}
