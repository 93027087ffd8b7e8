/*
 * Launches the in-app camera screen with a new image file path and a quality value, then returns
 * that path.
 */
package com.taldarex.wuye.V2.main.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.taldarex.wuye.CameraView.CameraActivity
import com.taldarex.wuye.Utils.ImageCacheUtils

/**
 * 启动相机拍照，返回照片保存路径
 */
fun takePhoto(
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    quality: Int
):String {
    val photoPath = ImageCacheUtils.createImageFilePath()
    val intent = Intent(context, CameraActivity::class.java)
    intent.putExtra("phone_filepath", photoPath)
    intent.putExtra("quality", quality)
    launcher.launch(intent)
    // The path is returned before the photo exists, so read it only after the launcher's result
    // callback fires.
    return photoPath
}
