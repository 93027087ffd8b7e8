/*
 * Lists the ways a file can be picked. Each constant carries a display name that I18Utils reads
 * once, with no context, when the enum is first loaded. The three album constants share one
 * string.
 */
package com.taldarex.wuye.V2.fileConfig;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

/*
 * 描    述：tip: 数据来源的方式   TAKE_PHOTO 拍照   TAKE_PHOTO_FROM_ALBUM 相册   SELECT_DOCUMENT 文档
 *
 */
public enum FileSelectEnum {
    TAKE_PHOTO(I18Utils.INSTANCE.getString(null,R.string.app_adfd)),
    TAKE_PHOTO_FROM_ALBUM(I18Utils.INSTANCE.getString(null,R.string.app_achv)),
    TAKE_RECORD(I18Utils.INSTANCE.getString(null,R.string.app_adfe)),
    TAKE_VIDEO_FROM_ALBUM(I18Utils.INSTANCE.getString(null,R.string.app_achv)),
    TAKE_PHOTO_VIDEO_FROM_ALBUM(I18Utils.INSTANCE.getString(null,R.string.app_achv)),
    SELECT_DOCUMENT(I18Utils.INSTANCE.getString(null,R.string.app_acsw));
    private String name;

    FileSelectEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
