/*
 * Offers two ways to pick images for an activity: opening the gallery through PictureSelector for
 * up to nine images, or taking a photo through a TakePicture launcher. Gallery results go to the
 * listener given to setChooseListener. A successful photo reports its saved path to the
 * AddFileListener. The launcher is registered in the constructor, so AndroidX requires this object
 * to be created before the activity reaches STARTED. takePhoto must record the target path before
 * launching, because the result callback only receives a success flag.
 */
package com.taldarex.base.doc.fileConfig.wxSelecteImg

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.taldarex.base.doc.fileConfig.AddFileListener
import com.taldarex.base.doc.fileConfig.FileSelectImpl
import com.taldarex.base.util.ImageCacheUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList

class FileSelectTakePhotoWechat(activity: FragmentActivity) : FileSelectImpl(activity) {
    /**
     * Path of the most recently launched capture. Each takePhoto call overwrites it, so the
     * callback always reports the latest path.
     */
    private var takePhotoPath: String? = null
    private var _listener: AddFileListener?=null
    // 注册 ActivityResultLauncher 到 Activity
    private val takePhotoLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult<Uri, Boolean>(
            ActivityResultContracts.TakePicture(),
            ActivityResultCallback { success: Boolean ->
                if (success) {
                    // 拍照成功，处理照片
                    _listener?.let { takePhotoPath?.let { path -> it.addFilePath(path,"TakePhoto") } }
                }
            })
    /**
     * 相册选图需要
     */
    private var onResultCallbackListener: OnResultCallbackListener<LocalMedia>? = null


    /**
     * Both result and cancel are forwarded as-is. If setChooseListener was never called, the
     * selection is silently dropped.
     */
    override fun takePhotoFromAlbum() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setImageEngine(GlideEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    onResultCallbackListener?.onResult(result)
                }

                override fun onCancel() {
                    onResultCallbackListener?.onCancel()
                }
            })
    }

    fun setChooseListener(onResultCallbackListener: OnResultCallbackListener<LocalMedia>) {
        this.onResultCallbackListener = onResultCallbackListener
    }

    override fun setAddFileListener(listener: AddFileListener) {
        _listener = listener

    }

    /**
     * Returns the path right away, before the camera has written anything, so the file may not
     * exist yet or stay empty if the user cancels. Only the launcher callback confirms success.
     */
    override fun takePhoto(activity: Activity, requestCode: Int, quality: Int):String {
        val imageFilePath = ImageCacheUtils.createImageFilePath()
        takePhotoPath = imageFilePath
        val imageFile = File(imageFilePath)
        // FileProvider throws IllegalArgumentException if the generated path is not covered by the
        // provider registered under this authority.
        val imageUri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".download.fileprovider",
            imageFile
        )
        takePhotoLauncher.launch(imageUri)
      return  imageFilePath
    }
}
