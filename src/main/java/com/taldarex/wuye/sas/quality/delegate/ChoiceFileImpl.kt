/*
 * Implements the attachment actions on top of a FragmentActivity. Each launcher starts a camera,
 * album or recorder screen for a result, and the host later hands the returned Intent to
 * addPathByActivityResult, which appends the path and resets the adapter limit. The video request
 * code 1024 + 50 must stay the same in takeRecord and addPathByActivityResult. showDialog decides
 * which launchers the user sees, and maxDuration must be set before takeRecord to take effect.
 */
package com.taldarex.wuye.sas.quality.delegate

import android.app.AlertDialog
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption
import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoResultInfo
import com.mingyuechunqiu.recordermanager.feature.record.RecorderManagerFactory

/**
 * The activity launches every screen and receives the results, so its host must forward those
 * results to addPathByActivityResult.
 */
class ChoiceFileImpl(val activity: FragmentActivity) : ChoiceFile {

    /**
     * Copied into the recording option on each takeRecord call, so a change applies only to later
     * recordings.
     */
    var maxDuration = 4

    override fun takePhoto() {
        Utils.takePhoto(activity)
    }

    override fun takeRecord() {
        val option = RecordVideoRequestOption()
        option.maxDuration = maxDuration
        // Names the file after the current time in milliseconds, so recordings started at
        // different milliseconds get distinct paths.
        option.filePath = FileUtil.createVideoFilePath(System.currentTimeMillis().toString())
        val request =
            RecorderManagerFactory.getRecordVideoRequest()
        // request code for video recording, matched in addPathByActivityResult
        request.startRecordVideo(activity, 1024 + 50, option)
    }

    override fun takePhotoFromAlbum() {
        Utils.takePhotoFromAlbum(activity)
    }

    override fun preViewVideo(url: String) {
        val intent = Intent(activity, VideoViewZoomActivity::class.java)
        intent.putExtra("path", url)
        activity.startActivity(intent)
    }

    override fun preViewBigPhoto(urls: List<String>, position: Int) {
        BigImageViewerClient.preViewPhoto(activity, urls, position)
    }


    override fun showDialog(type: Int, size: Int?) {
        val builder = AlertDialog.Builder(activity)

        // Type 0 offers only the camera entry, 1 adds the album entry, 2 adds the recording entry,
        // and any other value offers all three.
        val items: Array<String> =
            when (type) {
                0 -> {
                    arrayOf(
                        I18Utils.getString(activity, R.string.app_aabh)
                    )

                }
                1 -> {
                    arrayOf(
                        I18Utils.getString(activity, R.string.app_aabh),
                        I18Utils.getString(activity, R.string.app_achv)
                    )
                }
                2 -> {
                    arrayOf(
                        I18Utils.getString(activity, R.string.app_aabh),
                        I18Utils.getString(activity, R.string.app_abjm)
                    )
                }
                else -> {
                    arrayOf(
                        I18Utils.getString(activity, R.string.app_aabh),
                        I18Utils.getString(activity, R.string.app_achv),
                        I18Utils.getString(activity, R.string.app_abjm)
                    )
                }
            }

        builder
            .setItems(items) { dialog, which ->
                val item = items[which]
                if (item == I18Utils.getString(activity, R.string.app_aabh))
                    takePhoto()
                else if (item == I18Utils.getString(activity, R.string.app_achv))
                    takePhotoFromAlbum()
                else if (item == I18Utils.getString(activity, R.string.app_abjm)) {
                    // only one video may be attached
                    if (size != null && size >= 1) {
                        // A null size skips this limit; a size of 1 or more shows the toast and
                        // the recorder is never started.
                        CommonToast.getInstance(
                            I18Utils.getString(
                                null,
                                R.string.app_actc
                            )
                        )
                            .show()
                        return@setItems
                    }
                    takeRecord()
                }


            }
            .create()
            .show()
    }

    /**
     * Appends at most one path, chosen by requestCode, then pushes the resulting limit to the
     * adapter and returns it; an unknown request code adds nothing but still applies the limit of
     * 8.
     */
    override fun addPathByActivityResult(
        requestCode: Int, paths: MutableList<String>,
        adapter: TakePhotoGridAdapter?, data: Intent
    ): Int {
        // Photo results keep a limit of 8; only the video branch lowers it to 1.
        var maxNum = 8
        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            paths.add(data.getStringExtra("url") ?: "")
        } else if (requestCode == 1024 + 50) {
            val info = data.getParcelableExtra<RecordVideoResultInfo>(
                "EXTRA_record_video_result_info"
            )
            // If the recorder returns no result info, no path is added, yet the limit still drops
            // to 1.
            if (info != null) {
                val pathVideo = info.filePath
                paths.add(pathVideo)
            }
            maxNum = 1
        } else if (requestCode == Constants.TAKE_PHOTO_ALUM) {
            val photoUri = data.data
            // The album returns a content Uri, which must be resolved to a file path before it can
            // go into the list.
            val filePath = ImageCacheUtils.getPath(activity, photoUri)
            // The path is added only when FileUtil.checkFilePaths accepts it against the current
            // list.
            if (FileUtil.checkFilePaths(paths, filePath)) {
                paths.add(filePath!!)
            }
        }
        // The adapter must be non-null here; it is reset on every call, so an album result after a
        // video result raises the limit from 1 back to 8.
        adapter!!.resetMaxNum(maxNum)
        return maxNum
    }


}
