/*
 * Replaces the camera and gallery-image sources of FileSelectImpl with Activity Result API
 * launchers, so these two results reach the AddFileListener instead of onActivityResult. The other
 * sources still use the parent's request codes. The camera writes to a FileProvider URI built from
 * a path created just before launch, and on success the listener receives that path.
 */
package com.taldarex.base.doc.fileConfig

import android.app.Activity
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.taldarex.base.util.FileChooseUtil
import com.taldarex.base.util.ImageCacheUtils

import java.io.File

class FileSelectTakePhoto(activity: FragmentActivity) : FileSelectImpl(activity) {
    private var takePhotoPath: String? = null
    private var _listener: AddFileListener? = null
    /**
     * The launchers are registered during construction, and the Activity Result API allows this
     * only before the activity reaches STARTED. A result that arrives with no listener set is
     * dropped.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri> = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess && _listener != null && takePhotoPath != null)
            _listener!!.addFilePath(takePhotoPath!!, "TakePhoto")
    }
    private val takePhotoFromAlbumLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null && _listener != null) {
            takePersistableUriPermission(uri)
            // A Uri that cannot be resolved still reaches the listener, with an empty path.
            val filePath = FileChooseUtil.getInstance(activity).getChooseFileResultPath(uri) ?: ""
            _listener!!.addFilePath(filePath, "Album")
        }
    }

    override fun setAddFileListener(listener: AddFileListener) {
        _listener = listener
    }

    override fun takePhoto(activity: Activity, requestCode: Int, quality: Int): String {
        val path = ImageCacheUtils.createImageFilePath()
        takePhotoPath = path
        val photoURI = FileProvider.getUriForFile(activity, "${activity.packageName}.download.fileprovider", File(path))
        takePhotoLauncher.launch(photoURI)
        return path
    }

    override fun takePhotoFromAlbum() {
        takePhotoFromAlbumLauncher.launch("image/*")
    }
}
