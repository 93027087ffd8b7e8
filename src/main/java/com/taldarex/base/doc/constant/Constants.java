/*
 * Request-code integers from 998 to 1002, one each for camera photo, album image, album video,
 * recording and document.
 */
package com.taldarex.base.doc.constant;

public class Constants {
    /**
     * 拍照
     */
    public static int CAMERA_TAKE_PHOTO = 998;
    public static int TAKE_PHOTO_ALUM = 999;//相册图片
    public static int TAKE_VIDEO_ALUM = 1000;  //相册视频
    public static int REQUEST_ITEM_TO_VIDEO = 1001;//录像
    public static int SELECT_DOCUMENT = 1002;//文档
}
