/*
 * Shows audit records as tabbed pages, with one AuditRecordFragment per audit status. A ViewPager
 * holds the pages and a MagicIndicator tab bar is set up by TabUtils.
 */
package com.taldarex.wuye.sas.task.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.sas.task.adpter.CommonPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 类描述：审核记录
 */

public class AuditRecordActivity extends TaldarexBaseActivity {
    private ImageView taldarex_back;
    private TextView taldarex_title;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_record);
        bindView(getWindow().getDecorView());
        taldarex_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taldarex_title.setText(I18Utils.INSTANCE.getString(this, R.string.app_abgk));
        initTab();
    }
    private void initTab(){
        List<String> tabStr = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Reads an int extra whose key is the empty string, defaulting to 0. A value of 0 adds the
        // waiting and in-audit tabs before the pass and no-pass tabs, giving four tabs; any other
        // value gives two.
        int type = getIntent().getIntExtra("",0);
        if (type == 0) {
            tabStr.add(StringUtil.getStringId( R.string.wait_audit));
            // Each fragment receives its tab label and the type value.
            mFragments.add(AuditRecordFragment.getInstance(StringUtil.getStringId( R.string.wait_audit), type));
            tabStr.add(StringUtil.getStringId( R.string.auditing));
            mFragments.add(AuditRecordFragment.getInstance(StringUtil.getStringId( R.string.auditing), type));
        }
        tabStr.add(StringUtil.getStringId( R.string.audit_pass));
        mFragments.add(AuditRecordFragment.getInstance(StringUtil.getStringId( R.string.audit_pass),type));
        tabStr.add(StringUtil.getStringId( R.string.audit_no_pass));
        mFragments.add(AuditRecordFragment.getInstance(StringUtil.getStringId( R.string.audit_no_pass), type));


         // tabStr and mFragments are filled in the same order, so tab i matches page i.
         mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), mFragments));
        TabUtils.initBlueTab(this, tabStr, mViewPager, mMagicIndicator);
    }

    private void bindView(View view) {
        taldarex_back = view.findViewById(com.czt.saas.R.id.taldarex_back);
        taldarex_title = view.findViewById(com.czt.saas.R.id.taldarex_title);
        mMagicIndicator = view.findViewById(R.id.magic_indicator_audit_record);
        mViewPager = view.findViewById(R.id.audit_record_vp);
    }
}
