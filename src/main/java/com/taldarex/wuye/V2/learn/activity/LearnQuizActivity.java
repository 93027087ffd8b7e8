/*
 * Collects a new question (title, content, up to nine camera photos, a visibility choice and a
 * question type) and submits it through a shared create-issue manager. The activity observes two
 * singleton managers. The type-list manager is asked for data in initData, and its result feeds
 * the type popup. The create-issue manager's result either shows an error string or ends the
 * screen with RESULT_OK. initData checks a radio button that bindView finds in initView, so
 * initView has to run first. Both observers are removed in onDestroy, and the photo paths survive
 * recreation through the saved-instance bundle.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.adapter.LearnAddImgAdapter;
import com.taldarex.wuye.V2.learn.adapter.LearnTypeListAdapter;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersTypeTreeListBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersTypeTreeListInfo;
import com.taldarex.wuye.V2.learn.manager.LearnQuizCreateIssueManager;
import com.taldarex.wuye.V2.learn.manager.LearnQuizTypeTreeListManager;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.BasePopupWindow;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class LearnQuizActivity extends BaseActivity implements View.OnClickListener, Observer {
    private TextView mTypeText;
    private EditText mEditTitle;
    private EditText mEditContent;
    /**
     * Paths of the photos taken so far; the add-image adapter is given this same list, so each
     * change here is followed by notifyDataSetChanged.
     */
    private ArrayList<String> mImagepaths;
    /**
     * Output path of the photo currently being taken; it is added to mImagepaths only once the
     * camera returns RESULT_OK.
     */
    private String mImageFilePath;
    private LearnAddImgAdapter adapter;
    private List<QuestionsAndAnswersTypeTreeListBean> mTypeTreeListBeens;
    private LearnTypeListAdapter mLearnTypeListAdapter;
    private PopupWindow mPopupWindow;
    private LearnQuizCreateIssueManager mCreateIssueManager;
    private LoadingDialog mLoadingDialog;
    private RadioGroup radioGroup;
    private String issueType = "";//公开:1113344596065910786 ;  企业内:1113344596065910787
    /**
     * Stays -1 until a type is confirmed in the popup; submit sends it with the question.
     */
    private int mTypeStr = -1;  //问题类型 typeId
    private String visibility = "";//提问可见范围

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_quiz;
    }

    @Override
    public void initData() {
        mCreateIssueManager = LearnQuizCreateIssueManager.getInstance();
        // Both managers are shared instances; onDestroy removes this observer from each of them.
        mCreateIssueManager.addObserver(this);
        // The question types for the type popup; update() keeps them.
        LearnQuizTypeTreeListManager.getInstance().addObserver(this);
        LearnQuizTypeTreeListManager.getInstance().request();
        // Defaults to the in-company visibility and checks the matching radio button. The change
        // listener set in initView assigns the same two values if the check fires it.
        visibility = "企业内";
        issueType = "1113344596065910787";
        radioGroup.check(R.id.company_selected);
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, LearnQuizActivity.class));
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.createLoadingDialog(I18Utils.INSTANCE.getString(this,R.string.xlistview_header_hint_loading));
        mTypeText = findViewById(R.id.learn_quiz_type);
        mTypeText.setOnClickListener(this);
        findViewById(R.id.learn_quiz_create_issue).setOnClickListener(this);
        mEditTitle = findViewById(R.id.learn_quiz_edit_title);
        mEditContent = findViewById(R.id.learn_quiz_edit_content);
        RecyclerView recyclerView = findViewById(R.id.learn_quiz_add_img_recycler);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mImagepaths = new ArrayList<>();
        adapter = new LearnAddImgAdapter(this, mImagepaths, 0, 9, new LearnAddImgAdapter.onClickItemListener() {
            @Override
            public void click(int position) {
                // The last cell acts as the add-photo cell while fewer than nine paths exist and
                // launches the camera. With nine paths it shows a photo, so the same tap previews
                // instead.
                if (position == adapter.getItemCount() - 1) {
                    if (mImagepaths.size() < 9) {
                        mImageFilePath = Utils.takePhoto(LearnQuizActivity.this, Constants.CAMERA_TAKE_PHOTO, 70);
                    } else if (mImagepaths.size() == 9) {
                        BigImageViewerClient.preViewPhoto(LearnQuizActivity.this, mImagepaths, position);
                    }
                } else {
                    BigImageViewerClient.preViewPhoto(LearnQuizActivity.this, mImagepaths, position);
                }
            }

            @Override
            public void imgDeleteClick(int position) {
                // Removes the path by adapter position, so for photo cells the cell positions must
                // match the list indexes.
                mImagepaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        }, true);
        recyclerView.setAdapter(adapter);
        // Keeps visibility and issueType paired: each branch sets both, and ids other than the two
        // radio buttons leave them unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.company_selected:
                        visibility = "企业内";
                        issueType = "1113344596065910787";
                        break;
                    case R.id.public_selected:
                        visibility = "公开";
                        issueType = "1113344596065910786";
                        break;
                }
            }
        });

    }


    private void checkAddPhotoDialog() {
        // Offers a single item; index 0 starts the camera the same way the add cell does.
        new AlertDialog.Builder(this)
                .setItems(new String[]{I18Utils.INSTANCE.getString(this,R.string.app_aabh)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mImageFilePath = Utils.takePhoto(LearnQuizActivity.this, Constants.CAMERA_TAKE_PHOTO, 70);
                        }
                    }
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled capture, leaves the list untouched; the stored
        // path is simply replaced by the next capture.
        if (requestCode == Constants.CAMERA_TAKE_PHOTO && resultCode == RESULT_OK) {
            mImagepaths.add(mImageFilePath);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.czt.saas.R.id.taldarex_back:
                finish();
                break;
            case R.id.learn_quiz_type:
                showTypePopup();
                break;
            case R.id.learn_quiz_popup_btn:
                // The confirm button copies the selection only if the type list existed when the
                // popup was built; otherwise mTypeStr keeps its previous value, which is -1 if
                // none was chosen.
                if (mLearnTypeListAdapter != null) {
                    mTypeStr = mLearnTypeListAdapter.getSelectItemId();
                }
                mPopupWindow.dismiss();
                break;
            case R.id.learn_quiz_create_issue:
                submit();
                break;

        }
    }

    private void submit() {
        String title = mEditTitle.getText().toString().trim();
        // Title and content are trimmed first, so whitespace-only input fails the same check as
        // empty input and nothing is sent.
        if (TextUtils.isEmpty(title)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjr)).show();
            return;
        }
        String content = mEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjs)).show();
            return;
        }
        // Photos and type are optional here: an empty list and a type of -1 are passed as they
        // are.
        mCreateIssueManager.request(mImagepaths, title, content, issueType, visibility, mTypeStr);
        // The loading dialog stays up until update() hears back from the create-issue manager.
        mLoadingDialog.setVisible();
    }

    private void showTypePopup() {
        // The popup is built once and reused; the type grid gets an adapter only if the type list
        // had already arrived at that moment.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.learn_quiz_type_popup, null);
            RecyclerView gridView = view.findViewById(R.id.learn_quiz_popup_grid);
            gridView.setLayoutManager(new GridLayoutManager(this, 4));
            if (mTypeTreeListBeens != null && mTypeTreeListBeens.size() > 0) {
                mLearnTypeListAdapter = new LearnTypeListAdapter(R.layout.learn_quiz_type_list_item, mTypeTreeListBeens);
                gridView.setAdapter(mLearnTypeListAdapter);
            }
            mPopupWindow = new BasePopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.findViewById(R.id.learn_quiz_popup_btn).setOnClickListener(this);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow.dismiss();
                }
            });
            // An empty background drawable, together with the focusable and outside-touchable
            // settings, lets a tap outside the popup or the back key close it.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.popup_animation);
        }
        // Anchored under the type label, with no offset.
        mPopupWindow.showAsDropDown(mTypeText, 0, 0);
        mPopupWindow.update();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Messages are routed by which manager sent them; for either manager, a String argument is
        // an error message.
        if (o instanceof LearnQuizTypeTreeListManager) {
            if (arg instanceof QuestionsAndAnswersTypeTreeListInfo) {
                // The list is only stored here; the popup uses it the next time it is built.
                mTypeTreeListBeens = ((QuestionsAndAnswersTypeTreeListInfo) arg).typeTreeListBeens;
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        } else if (o instanceof LearnQuizCreateIssueManager) {
            // Any answer from the create-issue manager ends the wait; anything other than a String
            // counts as success and closes the screen with RESULT_OK for the caller.
            mLoadingDialog.setGone();
            if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void bindView(View contentView) {
        radioGroup = contentView.findViewById(com.czt.saas.R.id.radio_group);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending camera path and the photo list are saved because the activity can be
        // recreated while the camera app is in front.
        outState.putString("mImageFilePath", mImageFilePath);
        outState.putStringArrayList("mImagepaths", mImagepaths);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Paths are appended to the list created in initView, so that list and its adapter must
        // already exist when the state is restored.
        mImageFilePath = savedInstanceState.getString("mImageFilePath");
        ArrayList<String> imagepaths = savedInstanceState.getStringArrayList("mImagepaths");
        if (imagepaths != null) {
            mImagepaths.addAll(imagepaths);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // mCreateIssueManager is null if initData never ran; the type manager is fetched again as
        // its singleton instance, so it is always unregistered.
        if (mCreateIssueManager != null) {
            mCreateIssueManager.deleteObserver(this);
        }
        LearnQuizTypeTreeListManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
