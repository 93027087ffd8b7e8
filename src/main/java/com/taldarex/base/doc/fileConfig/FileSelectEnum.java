/*
 * Lists the kinds of file source a picker can offer, each with a display label. Every label is
 * read once when the enum class loads and stays fixed after that. The three album kinds share one
 * label string.
 */
package com.taldarex.base.doc.fileConfig;

import com.taldarex.base.R;
import com.taldarex.base.util.I18Utils;

public enum FileSelectEnum {
    TAKE_PHOTO(I18Utils.INSTANCE.getString(null, R.string.library_common_aaba)),//拍照
    TAKE_PHOTO_FROM_ALBUM(I18Utils.INSTANCE.getString(null, R.string.library_common_aabb)),//相册
    TAKE_RECORD(I18Utils.INSTANCE.getString(null, R.string.library_common_aabc)), //录像
    TAKE_VIDEO_FROM_ALBUM(I18Utils.INSTANCE.getString(null, R.string.library_common_aabb)),//相册
    TAKE_PHOTO_VIDEO_FROM_ALBUM(I18Utils.INSTANCE.getString(null, R.string.library_common_aabb)),//相册
    SELECT_DOCUMENT(I18Utils.INSTANCE.getString(null, R.string.library_common_aabd));//文档

    FileSelectEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }


}
