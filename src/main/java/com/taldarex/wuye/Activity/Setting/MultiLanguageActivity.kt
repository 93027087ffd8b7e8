/*
 * Settings screen where the user picks the app language from a fixed list of Simplified Chinese
 * and English. getData builds the list, then checkLocalLanguage marks the entry that matches the
 * current language. Tapping a child view of an item keeps exactly one entry checked. The title's
 * right button applies the checked locale through I18Utils and then closes the screen, while the
 * left button only closes it.
 */
package com.taldarex.wuye.Activity.Setting

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.Interface.TitleListener
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.StatusBarCompat
import com.taldarex.base.widget.CustomTitle
import com.taldarex.wuye.Activity.bean.MultiLanguageBean
import com.taldarex.wuye.Adapter.MultiLanguageAdapter
import com.taldarex.wuye.R

import java.util.ArrayList
import java.util.Locale

class MultiLanguageActivity : AppCompatActivity() {
    lateinit var rv: RecyclerView
    lateinit var adapter: MultiLanguageAdapter
    lateinit var customTitle: CustomTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_language)
        StatusBarCompat.setTranslucentStatus(this, false)
        customTitle = findViewById(R.id.mTitle_layout)
        customTitle.setTitleListener(object : TitleListener {
            override fun leftOnClick() {
                finish()
            }

            override fun rightOnClick() {
                var isChanged = false
                // Only the first checked bean counts, and the loop breaks after it whether or not
                // the language changed.
                for (bean in adapter.data) {
                    if (bean.isChecked){
                        // This compares the whole Locale, while checkLocalLanguage compares only
                        // the language. So with a current locale of zh_TW the Chinese row shows as
                        // checked, yet confirming it still switches to zh_CN.
                        if (I18Utils.getLanguage() != bean.locale){
                            isChanged = true
                            I18Utils.switchLanguage(this@MultiLanguageActivity , bean.locale,isChanged)
                        }
                        break
                    }
                }

                finish()
            }
        })
        rv = findViewById(R.id.rv)
        adapter = MultiLanguageAdapter(R.layout.item_multi_language)
        adapter.setOnItemChildClickListener { _, _, i ->
            for (bean in adapter.data) {
                bean.isChecked = false
            }
            adapter.data[i].isChecked = true
            adapter.notifyDataSetChanged()
        }
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        adapter.setNewData(getData())
        checkLocalLanguage()
    }

    private fun checkLocalLanguage() {
        val language = I18Utils.getLanguage()
        for (bean in adapter.data) {
            // This overrides the starting isChecked values from getData. If no entry shares the
            // current language, none stays checked.
            bean.isChecked = bean.locale.language == language.language
        }
        adapter.notifyDataSetChanged()
    }


    private fun getData(): List<MultiLanguageBean> {
        val list: MutableList<MultiLanguageBean> = ArrayList()
        var bean:MultiLanguageBean

        bean = MultiLanguageBean()
        bean.languageCode = "zh"
        bean.locale = Locale.SIMPLIFIED_CHINESE
        bean.name = "简体中文"
        bean.isChecked = true
        list.add(bean)

        bean = MultiLanguageBean()
        bean.languageCode = "en"
        bean.locale = Locale.ENGLISH
        bean.name = "English"
        bean.isChecked = false
        list.add(bean)

        return list
    }
}
