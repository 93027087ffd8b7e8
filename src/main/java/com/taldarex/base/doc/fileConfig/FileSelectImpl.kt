/*
 * Starts each file source with startActivityForResult on the given activity, each under its own
 * request code from Constants, and later turns the returned Intent into a local path. Camera
 * photos use a path created up front and handed to a separate camera screen, and recordings go
 * through RecorderManagerFactory into a timestamped file. Gallery and document picks return a
 * content Uri that FileChooseUtil resolves. The host forwards onActivityResult:
 * isFileSelectRequest filters the code, then getFilePathString or getFilePath converts the result.
 */
package com.taldarex.base.doc.fileConfig

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.taldarex.base.R
import com.taldarex.base.base.BaseApplication
import com.taldarex.base.config.FilePathConfig
import com.taldarex.base.doc.bean.FileDoc
import com.taldarex.base.doc.constant.Constants
import com.taldarex.base.util.FileChooseUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.ImageCacheUtils
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerFactory

import java.io.File

open class FileSelectImpl(val activity: FragmentActivity) : FileSelect {
    /**
     * Copied into the recorder option as its maximum length each time takeRecord runs.
     */
    override var maxDuration: Int = 10
    /**
     * Sent to the camera screen as its "quality" extra.
     */
    override var quality: Int = 100

    /**
     * 拍照
     */
    override fun takePhoto() {
        takePhoto(activity, Constants.CAMERA_TAKE_PHOTO,quality)
    }

    /**
     * Creates the image path before launching and passes it under "phone_filepath". The same path
     * is returned even when the launch throws, because the exception is only printed.
     * getFilePathString later reads the path from the result Intent under that same key.
     */
    open fun takePhoto(activity: Activity, requestCode: Int, quality: Int): String {
        val path = ImageCacheUtils.createImageFilePath()
        try {
            val intent = Intent()
            intent.setClassName(activity,"com.taldarex.wuye.CameraView.CameraActivity")
            intent.putExtra("phone_filepath", path)
            intent.putExtra("quality", quality)
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    override fun takeRecord() {
        val option = RecordVideoRequestOption()
        option.maxDuration = maxDuration
        // The current time in milliseconds keeps each name distinct; for example, a time of 1234
        // gives VID_1234.mp4 inside the app's video directory.
        val filePath = createVideoFilePath(System.currentTimeMillis().toString())
        option.filePath = filePath
        RecorderManagerFactory.getRecordVideoRequest().startRecordVideo(activity, Constants.REQUEST_ITEM_TO_VIDEO, option)

    }

    private fun createVideoFilePath(uniqueId: String): String {
        val path = FilePathConfig.getVideoFileDir(BaseApplication.application)
        val name = "VID_$uniqueId.mp4"
        return File(path, name).absolutePath
    }

    /**
     * 调用相册获取图片
     */
    override fun takePhotoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("image/*")
        // The picked image returns as a content Uri under TAKE_PHOTO_ALUM and is resolved in
        // getFilePathString.
        val targetIntent = Intent.createChooser(intent, "选择图片")
        activity.startActivityForResult(targetIntent, Constants.TAKE_PHOTO_ALUM)
    }

    /**
     * 调用相册获取视频
     */
    override fun takeVideoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("video/*")
        val targetIntent = Intent.createChooser(intent, "选择视频")
        activity.startActivityForResult(targetIntent, Constants.TAKE_VIDEO_ALUM)
    }

    /**
     * 调用相册获取图片或视频
     */
    override fun takePhotoVideoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The type is left open and narrowed to videos and images by EXTRA_MIME_TYPES. The result still returns under
        // TAKE_VIDEO_ALUM, the same request code as the video-only picker.
        intent.setType("*/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "image/*"))
        val targetIntent = Intent.createChooser(intent, "选择图片或视频")
        activity.startActivityForResult(targetIntent, Constants.TAKE_VIDEO_ALUM)
    }

    /**
     * 选择文档
     */
    override fun selectDocument() {
        // ACTION_OPEN_DOCUMENT returns a Uri whose read grant can be persisted, which
        // takePersistableUriPermission tries when the result arrives.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        val targetIntent = Intent.createChooser(intent, I18Utils.getString(this, R.string.library_common_aabe))
        activity.startActivityForResult(targetIntent, Constants.SELECT_DOCUMENT)
    }

    /**
     * 预览视频
     */
    override fun preViewVideo(url: String) {
        // Any failure to start the viewer is caught and ignored, so nothing opens.
        try {
            val intent = Intent()
            intent.setClassName(activity,"com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity")
            intent.putExtra("path", url)
            activity.startActivity(intent)
        } catch (e: Exception) {

        }
    }

    /**
     * 预览照片
     */
    override fun preViewPhoto(urls: MutableList<String>, position: Int) {
        preViewPhoto(activity, urls, position)
    }

    private fun preViewPhoto(context: Context, urls: MutableList<String>, position: Int) {
        try {
            val intent = Intent()
            intent.setClassName(activity,"com.taldarex.wuye.V3.bigImageViewer.activity.BigImageViewerActivity")
            // Only the URL at position is passed on, and an out-of-range position throws inside
            // the try, so nothing opens.
            intent.putExtra("url", urls[position])
            context.startActivity(intent)
        } catch (e: Exception) {

        }
    }


    override fun preViewDocument(url: String) {
        val fileUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, fileUri)
        // Starts only if some installed app can handle the URI; otherwise the call does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Every other FileDoc field keeps its default value.
     */
    override fun getFilePath(requestCode: Int, data: Intent): FileDoc {
        val fileDoc = FileDoc()
        fileDoc.path = getFilePathString(requestCode, data)
        return fileDoc
    }

    /**
     * Each branch returns "" as soon as an expected extra or Uri is missing, and an unlisted
     * request code skips every branch and also yields "".
     */
    override fun getFilePathString(requestCode: Int, data: Intent): String {
        var path = ""
        when (requestCode) {
            // 拍照
            Constants.CAMERA_TAKE_PHOTO -> {
                path = data.getStringExtra("phone_filepath") ?: return ""
            }
            // 拍视频
            Constants.REQUEST_ITEM_TO_VIDEO -> {
                val resultInfo: RecordVideoResultInfo
                        = data.getParcelableExtra("EXTRA_record_video_result_info") ?: return ""
                path = resultInfo.filePath ?: return ""
            }
            // 调用相册获取图片
            Constants.TAKE_PHOTO_ALUM,
            Constants.TAKE_VIDEO_ALUM,
            Constants.SELECT_DOCUMENT -> {
                // All three pickers return a content Uri, and read access is persisted before
                // FileChooseUtil maps the Uri to a file path.
                val uri = (data.data ?: return "")
                takePersistableUriPermission(uri)
                path = FileChooseUtil.getInstance(activity).getChooseFileResultPath(uri) ?: return ""
            }
        }
        return path
    }

    /**
     * Attempted only on Android 14 (API 34) and above. Any failure, such as a Uri with no
     * persistable grant, is ignored so path resolution still goes ahead.
     */
    fun takePersistableUriPermission(uri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Accepts exactly the five codes that getFilePathString handles, so an onActivityResult
     * handler can ignore unrelated results.
     */
    override fun isFileSelectRequest(requestCode: Int): Boolean {
        // 拍照
        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            return true
        }
        // 拍录像
        if (requestCode == Constants.REQUEST_ITEM_TO_VIDEO) {
            return true
        }
        // 调用相册获取图片
        if (requestCode == Constants.TAKE_PHOTO_ALUM) {
            return true
        }
        // 调用相册获取视频
        if (requestCode == Constants.TAKE_VIDEO_ALUM) {
            return true
        }
        // 选择文档
        if (requestCode == Constants.SELECT_DOCUMENT) {
            return true
        }
        return false
    }

}
