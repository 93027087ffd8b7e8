/*
 * Builds the title and body text shown while permissions are requested. init fills a map from
 * localized permission-group names to localized explanations. getDescription checks the requested
 * array for camera, location, storage and audio permissions, in that fixed order, and appends each
 * matching group's name and explanation. Map keys and lookups read the same string resources, so a
 * lookup finds its entry only while both use the same resource.
 */
package com.taldarex.base.permission

import android.Manifest

import com.taldarex.base.R
import com.taldarex.base.util.I18Utils

object PermissionDescriptionConfig {
    /**
     * Keys are localized group names and values are their explanations. The map is filled once,
     * when the object is first used.
     */
    private val descriptions: MutableMap<String, String> = LinkedHashMap()

    init {
        //CAMERA
        descriptions[I18Utils.getString(this,R.string.library_common_aaba)] = I18Utils.getString(this,R.string.library_common_aabh)
        //LOCATION
        descriptions[I18Utils.getString(this,R.string.library_common_aabi)] = I18Utils.getString(this,R.string.library_common_aabj)
        //EXTERNAL_STORAGE
        descriptions[I18Utils.getString(this,R.string.library_common_aabk)] = I18Utils.getString(this,R.string.library_common_aabl)
        //RECORD_AUDIO
        descriptions[I18Utils.getString(this,R.string.library_common_aabm)] = I18Utils.getString(this,R.string.library_common_aabn)
    }

    @JvmStatic
    fun  getDescription(permissions: Array<String>): PermissionDescription{
        val conent = StringBuilder()
        val title = StringBuilder()
        if(permissions.contains(Manifest.permission.CAMERA)){
            title.append(I18Utils.getString(this,R.string.library_common_aaba))
            title.append("/")
            conent.append(descriptions[I18Utils.getString(this,R.string.library_common_aaba)])
            conent.append("\n")
        }
        // Either location permission adds the location group once, so requesting both still yields
        // a single entry.
        if(permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)||permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)){
            title.append(I18Utils.getString(this,R.string.library_common_aabi))
            title.append("/")
            conent.append(descriptions[I18Utils.getString(this,R.string.library_common_aabi)])
            conent.append("\n")
        }
        if(permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)||permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            title.append(I18Utils.getString(this,R.string.library_common_aabk))
            title.append("/")
            conent.append(descriptions[I18Utils.getString(this,R.string.library_common_aabk)])
            conent.append("\n")
        }
        if(permissions.contains(Manifest.permission.RECORD_AUDIO)){
            title.append(I18Utils.getString(this,R.string.library_common_aabm))
            title.append("/")
            conent.append(descriptions[I18Utils.getString(this,R.string.library_common_aabm)])
            conent.append("\n")
        }
        // Each matched group left a trailing "/" in title and a trailing "\n" in conent, and both
        // are cut off here. For example, CAMERA plus RECORD_AUDIO gives "camera-name/audio-name"
        // followed by the aaac string, and two lines of content. If no group matched, an empty
        // description is returned.
        return if(title.isNotBlank()&&conent.isNotBlank()){
            PermissionDescription(
                title.substring(0, title.length - 1) + I18Utils.getString(this,R.string.library_common_aaac),
                conent.substring(0, conent.length - 1))
        }else{
            PermissionDescription()
        }
    }

    /**
     * Both fields default to empty strings, which is what getDescription returns when no known
     * permission is asked for.
     */
    data class PermissionDescription(var title: String = "", var conent: String="")
}
