/*
 * Implements FileSelect on top of one FragmentActivity. The capture and pick methods start
 * activities for result, and the host must route the later onActivityResult data back through
 * isFileSelectRequest and getFilePath. Photos are taken through Utils, videos are recorded through
 * RecorderManagerFactory under request code 1074, and album and document picks go through system
 * chooser Intents. getFilePath chooses how to read the path by request code, and it marks camera
 * and recorder files deletable while picked files are not.
 */
package com.taldarex.wuye.V2.fileConfig

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileChooseUtil
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient
import com.taldarex.wuye.config.Constants
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerFactory

class FileSelectImpl(val activity: FragmentActivity):FileSelect {

    /**
     * Read only when takeRecord builds its request option, so a change takes effect on the next
     * recording.
     */
    override var maxDuration: Int = 10

    /**
     * Passed to Utils.takePhotoAndCompress on every takePhoto call; the default is 100.
     */
    override var quality: Int = 100

    override fun takePhoto() {
        Utils.takePhotoAndCompress(activity,quality)
    }

    override fun takeRecord() {
        // The request code 1074 used below is the same literal that getFilePath and
        // isFileSelectRequest check, so all three must change together.
        val requestOption = RecordVideoRequestOption()
        //录制视频最大时长
        requestOption.maxDuration = maxDuration
        //设置录制视频保存文件路径
        requestOption.filePath = FileUtil.createVideoFilePath(System.currentTimeMillis().toString())
        //录制视频请求码
        RecorderManagerFactory
            .getRecordVideoRequest().startRecordVideo(
                activity,
                1074,
                requestOption
            )
    }

    override fun takePhotoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        //设置文件类型
        intent.type = "image/*"
        // GET_CONTENT with CATEGORY_OPENABLE offers only content that can be opened as a stream;
        // the result returns under TAKE_PHOTO_ALUM.
        val chooser = Intent.createChooser(intent, I18Utils.getString(null,R.string.app_ackm))
        activity.startActivityForResult(chooser, Constants.TAKE_PHOTO_ALUM)
    }

    override fun takeVideoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        //设置文件类型
        intent.type = "video/*"
        val chooser = Intent.createChooser(intent, I18Utils.getString(null,R.string.app_ackma))
        activity.startActivityForResult(chooser, Constants.TAKE_VIDEO_ALUM)
    }

    override fun takePhotoVideoFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        //设置文件类型
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        val chooser = Intent.createChooser(intent, I18Utils.getString(null,R.string.app_ackmb))
        activity.startActivityForResult(chooser, Constants.TAKE_VIDEO_ALUM)
    }

    override fun selectDocument() {
        // Unlike the GET_CONTENT pickers, this goes through the system document UI under the
        // SELECT_DOCUMENT code.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        //设置文件类型
        intent.type = "*/*"
        val chooser = Intent.createChooser(intent, I18Utils.getString(null,R.string.app_adcx))
        activity.startActivityForResult(chooser, Constants.SELECT_DOCUMENT)
    }

    override fun preViewVideo(url:String) {
        val intent = Intent(activity, VideoViewZoomActivity::class.java)
        intent.putExtra("path", url)
        activity.startActivity(intent)
    }

    override fun preViewPhoto(urls: List<String>, position: Int) {
        BigImageViewerClient.preViewPhoto(activity,urls,position)
    }

    override fun preViewDocument(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW,uri)
        // If no installed app can handle the URI, the call does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    override fun getFilePath(requestCode: Int, data: Intent): FileBean {
        // Starts empty, so an unmatched request code, a missing extra or a null URI all yield a
        // FileInfoBean whose path is an empty string.
        var path = ""
        val fileInfoBean = FileInfoBean()
        if(requestCode == Constants.CAMERA_TAKE_PHOTO) {
            path = data.getStringExtra("phone_filepath")?:""
            // Camera and recorder results are marked deletable; picked files further down are not.
            fileInfoBean.deleteEnable = true
        } else if(requestCode == 1074) {
            // The recorder library returns its result as a parcelable under this extra key, and
            // filePath matches the path set in takeRecord.
            val recordVideoResultInfo = data.getParcelableExtra<RecordVideoResultInfo>("EXTRA_record_video_result_info")
            path = recordVideoResultInfo?.filePath?:""
            fileInfoBean.deleteEnable = true
        } else if(requestCode == Constants.TAKE_PHOTO_ALUM
            || requestCode == Constants.TAKE_VIDEO_ALUM
            || requestCode == Constants.SELECT_DOCUMENT) {
            val uri = data.data
            uri?.let {
                // On API 34 and above, read access is made persistable so the URI stays readable
                // later. Any exception is ignored, for example when the provider offers no
                // persistable grant, and the path is still resolved.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    try {
                        activity.contentResolver.takePersistableUriPermission(it,Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                    }
                }
                // FileChooseUtil turns the content URI into a path string; a null result becomes
                // an empty string.
                path = FileChooseUtil.getInstance(activity).getChooseFileResultPath(it)?:""
            }
            fileInfoBean.deleteEnable = false
        }
        fileInfoBean.path = path
        return fileInfoBean
    }

    /**
     * Accepts exactly the request codes that getFilePath handles, so callers can check here before
     * asking for a path.
     */
    override fun isFileSelectRequest(requestCode: Int):Boolean {
        if(requestCode == Constants.CAMERA_TAKE_PHOTO) {
            return true
        } else if(requestCode == 1074) {
            return true
        } else if(requestCode == Constants.TAKE_PHOTO_ALUM
            || requestCode == Constants.TAKE_VIDEO_ALUM
            || requestCode == Constants.SELECT_DOCUMENT) {
            return true
        } else {
            return false
        }
    }
}
