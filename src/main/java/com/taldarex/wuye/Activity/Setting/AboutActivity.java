/*
 * About screen: the opinion row opens SuggestActivity, and the launcher icon is loaded into
 * ivPhoto with a centre crop and rounded corners as soon as the view is set up.
 */
package com.taldarex.wuye.Activity.Setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;

public class AboutActivity extends BaseActivity implements View.OnClickListener{

    private ImageView ivPhoto;

    @Override
    public void initView() {
        findViewById(R.id.taldarex_personal_setting_about_opinion).setOnClickListener(this);
        ivPhoto = findViewById(R.id.ivPhoto);
        setImageSrc();
    }

    /**
     * 动态设置imageView
     */
    private void setImageSrc(){
        // RoundedCorners takes its radius in pixels, so the 8 passes through Utils.dip2px first.
        int radius = Utils.dip2px(8);
        Glide.with(this).load(R.mipmap.ic_launcher).centerCrop().
                transform(new RoundedCorners(radius)).into(ivPhoto);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.taldarex_personal_setting_about_opinion) {
            startActivity(new Intent(AboutActivity.this , SuggestActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
