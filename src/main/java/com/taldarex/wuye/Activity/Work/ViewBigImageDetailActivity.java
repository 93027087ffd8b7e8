/*
 * Shows a list of images full screen in a swipeable pager and can save the current one to the
 * device. startAction passes the list and the start index through intent extras; initView builds
 * one PhotoView per entry up front, and the adapter hands out these views, loading each one with
 * Glide when its page is created. The download button is shown only for entries containing "http".
 * A click checks the storage permission, then asks FileDocPresenter whether the entry is a picture
 * and to download it. The presenter reports the saved file back through downloadResult, which asks
 * the media scanner to index it.
 */
package com.taldarex.wuye.Activity.Work;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.PermissionUtils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.presenter.FileDocPresenter;
import com.taldarex.wuye.V2.works.work_order.view.FileDownLoadView;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewBigImageDetailActivity extends BaseActivity<FileDocPresenter> implements FileDownLoadView {


    /**
     * Parallel to photoViewList: index i of one always matches index i of the other.
     */
    private List<String> imgList;
    private List<PhotoView> photoViewList;
    private ViewPager viewpager;
    /**
     * Only the starting index from the extras, defaulting to 0; the live page is read from the
     * pager instead.
     */
    private int currentPage;
    private ImageButton btn_download;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_big_image_detail;
    }

    @Override
    public void initView() {
        btn_download = findViewById(R.id.btn_download);
        photoViewList = new ArrayList<PhotoView>();
        viewpager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        // These keys must match the ones written by startAction.
        imgList = intent.getStringArrayListExtra("user_sign_bitmap_list_url");
        currentPage = intent.getIntExtra("user_sign_bitmap_url_current", 0);
        // 初始化页面数据
        if (imgList != null) {
            // Exactly one view per entry, so photoViewList.get(position) in the adapter stays
            // within range.
            for (int i = 0; i < imgList.size(); i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoViewList.add(imageView);
            }

        }
        MyAdapter adapter = new MyAdapter();
        viewpager.setAdapter(adapter);
        // Set after the adapter is attached so the index refers to an existing page.
        viewpager.setCurrentItem(currentPage);
        // The page-change listener is attached later, so the starting page's button visibility is
        // set here directly.
        showDownloadButton(imgList.get(currentPage));
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is only checked here, never requested; without it the click just
                // shows app_acfs.
                if (PermissionUtils.hasSelfPermissions(ViewBigImageDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    // The pager's current item is used because currentPage holds only the starting
                    // index.
                    int currentItem = viewpager.getCurrentItem();
                    String url = imgList.get(currentItem);
                    if (TextUtils.isEmpty(url)){
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(ViewBigImageDetailActivity.this, R.string.app_acfq)).show();
                    }else {
                        // Non-empty URLs that the presenter does not treat as pictures are not
                        // downloaded and show app_acfr.
                        if (mPresenter.isPicture(url)){
                            mPresenter.downLoad(url);
                        }else {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(ViewBigImageDetailActivity.this, R.string.app_acfr)).show();
                        }
                    }
                }else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(ViewBigImageDetailActivity.this, R.string.app_acfs)).show();
                }

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-evaluates the download button each time a page is selected, so it matches the
                // entry on screen.
                String url = imgList.get(position);
                showDownloadButton(url);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void showDownloadButton(String url){
        if (TextUtils.isEmpty(url)){
            btn_download.setVisibility(View.GONE);
        }else {
            if (url.contains("http")){
                btn_download.setVisibility(View.VISIBLE);
            }else{
                btn_download.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new FileDocPresenter();
        mPresenter.initPresenter(new FileDocModel(),this);

    }

    /**
     * Pages are the prebuilt PhotoViews, not new inflated views, and they are added to and removed
     * from viewpager itself.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (imgList == null) {
                return 0;
            } else {
                return imgList.size();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view as the page key, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoView imageView = photoViewList.get(position);
            // Glide reloads the image every time the page is instantiated, including when a page
            // comes back after being destroyed.
            Glide.with(ViewBigImageDetailActivity.this).load(imgList.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image closes the whole viewer.
                    finish();
                }
            });
            viewpager.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the prebuilt view for that position; the view stays in photoViewList for
            // reuse.
            viewpager.removeView(photoViewList.get(position));
        }
    }

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList or the cast
     * throws.
     */
    public static void startAction(Context context, List<String> urlList, int position) {

        Intent intent = new Intent(context, ViewBigImageDetailActivity.class);
        intent.putStringArrayListExtra("user_sign_bitmap_list_url", (ArrayList<String>) urlList);
        intent.putExtra("user_sign_bitmap_url_current", position);
        context.startActivity(intent);
    }

    @Override
    public void downloadResult(File file) {
        // The broadcast asks the media scanner to index the saved file so other apps can see it.
        Uri uri = Uri.fromFile(file);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_acft)).show();
    }

}
