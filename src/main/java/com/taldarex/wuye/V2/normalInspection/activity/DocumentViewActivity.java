/*
 * Shows the attached files passed in the "files" intent extra, grouped into video, image and
 * document sections for an AccessoryShowFragment. initView places the fragment, converts the
 * FileDocs list, shows the loading indicator and hands the data over 2000 ms later on the main
 * thread. The shared MediaPlayerManager is told about back presses, pause and destroy, so the
 * player follows the activity's lifecycle.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import androidx.fragment.app.FragmentManager;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MainThreadPostUtils;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V2.ehs.bean.BilldocDetailBean;
import com.taldarex.wuye.V2.ehs.fragment.AccessoryShowFragment;
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

public class DocumentViewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_document_view;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final AccessoryShowFragment fragment = new AccessoryShowFragment();
        fragmentManager.beginTransaction()

                .replace(R.id.mFrame_layout, fragment)
                .commit();

        // A missing extra yields null, and the for loop in transfer would then throw
        // NullPointerException.
        List<FileDocs> docs = (List<FileDocs>) getIntent().getSerializableExtra("files");

        final List<BilldocDetailBean> data = transfer(docs);

        startLoading();
        // commit() runs the transaction asynchronously; the data reaches the fragment 2000 ms
        // later, and the loading indicator stays up until then.
        MainThreadPostUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.setData(data);
                stopLoading();
            }
        }, 2000);
    }

    /**
     * Always returns exactly three sections in the order video, image, document, even when a
     * section is empty. For example, one video file and two PDFs give sections of sizes 1, 0 and
     * 2. Any type other than the two labels falls into the document list, while a null file type
     * makes the string switch throw NullPointerException.
     */
    private List<BilldocDetailBean> transfer(List<FileDocs> docs) {
        List<BilldocDetailBean> data = new ArrayList<>();
        AccessoryFileShowBean bean;
        List<AccessoryFileShowBean> otherList = new ArrayList<>();
        List<AccessoryFileShowBean> imageList = new ArrayList<>();
        List<AccessoryFileShowBean> videoList = new ArrayList<>();
        for (FileDocs doc : docs) {
            bean = new AccessoryFileShowBean();
            bean.setDelete(false);
            bean.setFilename(doc.getName());
            bean.setSrcfile(doc.getPath());
            switch (doc.getFileType()) {
                case "视频":
                    videoList.add(bean);
                    break;
                case "图片":
                    imageList.add(bean);
                    break;
                default:
                    otherList.add(bean);
            }

        }
        addBilldocDetailBean("视频", videoList, data);
        addBilldocDetailBean("图片", imageList, data);
        addBilldocDetailBean("文档", otherList, data);


        return data;
    }

    /**
     * Despite the parameter names, this builds a section for any label and list, and it appends
     * that section to data in call order.
     */
    private void addBilldocDetailBean(String video, List<AccessoryFileShowBean> videoList, List<BilldocDetailBean> data) {
        BilldocDetailBean bean;
        bean = getBean(video);
        bean.setDetail(videoList);
        data.add(bean);
    }

    private BilldocDetailBean getBean(String type) {
        BilldocDetailBean bean = new BilldocDetailBean();
        bean.setBilldocType(type);
        return bean;
    }

    @Override
    public void onBackPressed() {
        // When backPress() returns true, the player has handled the key and the activity stays
        // open.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player tied to this activity so the shared manager does not keep it after
        // the screen is gone.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }
}
