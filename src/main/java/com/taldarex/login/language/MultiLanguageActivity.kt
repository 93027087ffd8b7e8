/*
 * Lists selectable languages, keeps exactly one row checked at a time, and applies the checked one
 * when the title's right action is tapped. onCreate wires the title listener and the adapter's
 * row-tap handler. It then loads two fixed entries, and checkLocalLanguage re-marks the row that
 * matches the current language. The right action looks for the first checked entry and asks
 * I18Utils to switch only if that entry differs from the current locale. The screen finishes
 * whether or not a switch happened.
 */
package com.taldarex.login.language

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.Interface.TitleListener
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.StatusBarCompat
import com.taldarex.base.widget.CustomTitle
import com.taldarex.login.R
import java.util.Locale

class MultiLanguageActivity : AppCompatActivity() {

    lateinit var customTitle: CustomTitle
    lateinit var rv: RecyclerView
    lateinit var adapter: MultiLanguageAdapter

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
                val beans = adapter.data
                for (bean in beans) {
                    if (bean.isChecked) {
                        // Compares whole Locale objects, so a current locale with the same
                        // language but another region still triggers the switch.
                        if (I18Utils.getLanguage() != bean.locale) {
                            I18Utils.switchLanguage(this@MultiLanguageActivity, bean.locale!!, true)
                        }
                        // Stops at the first checked entry, so any later checked entries are
                        // ignored.
                        break
                    }
                }

                finish()
            }
        })

        rv = findViewById(R.id.rv)
        adapter = MultiLanguageAdapter(R.layout.item_multi_language)
        // Tapping a child view in any row makes that row the only checked entry; tapping position
        // 1 unchecks "简体中文" and checks "English".
        adapter.setOnItemChildClickListener { _, _, position ->
            for (bean in adapter.data) {
                bean.isChecked = false
            }
            adapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
        }
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter

        // 假数据
        adapter.setNewData(getData())
        // 检查当前语言
        checkLocalLanguage()
    }

    private fun checkLocalLanguage() {
        val language = I18Utils.getLanguage()
        for (bean in adapter.data) {
            // Compares only the language part, so a current zh_TW locale still checks the zh
            // entry; if no entry matches, none is checked and the right action switches nothing.
            bean.isChecked = bean.locale!!.language == language.language
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The isChecked values set here are overwritten by checkLocalLanguage right after loading.
     */
    private fun getData(): List<MultiLanguageBean> {
        val list = ArrayList<MultiLanguageBean>()

        var bean = MultiLanguageBean()
        bean.languageCode = "zh"
        // Each entry needs a non-null locale, because both the right action and checkLocalLanguage
        // use !! on it.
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
