/*
 * Lists ways to earn experience, taken from the MyExpRecordBean passed by the launching Intent,
 * and routes each row's button by its label text. The sign-in label opens SignInAlertDialog. When
 * the dialog calls back toSignIn, the second presenter sends the sign-in, and the result comes
 * back through signin. signin posts EventBus events, marks the adapter as signed in and, if a
 * reward string came back, shows it in a dialog. The learn and answer labels open NewMainActivity
 * with a boolean extra named after the target.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.EarnXPAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;
import com.taldarex.wuye.V2.learn.model.LearnSignInModel;
import com.taldarex.wuye.V2.learn.presenter.LearnSignInPresenter;
import com.taldarex.wuye.V2.learn.view.LearnSignInView;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.widget.SignInAlertDialog;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//赚取经验值
public class EarnXPActivity extends BaseActivity<LearnSignInPresenter> implements BaseQuickAdapter.OnItemChildClickListener, LearnSignInView, SignInAlertDialog.SignInListener {
    private RecyclerView mRecyclerView;
    private EarnXPAdapter earnXPAdapter;
    /**
     * A second presenter bound to the same kind of model and to this view; toSignIn sends the
     * sign-in through it.
     */
    private LearnSignInPresenter signInPresenter;
    private SignInAlertDialog signInAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        mPresenter = new LearnSignInPresenter();
        mPresenter.initPresenter(new LearnSignInModel(),this);
        signInPresenter = new LearnSignInPresenter();
        signInPresenter.initPresenter(new LearnSignInModel(),this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        Intent intent = getIntent();
        // The launcher must put the bean under this key, as EXPActivity does; without it the next
        // line has nothing to read.
        MyExpRecordBean myExpRecordBean = (MyExpRecordBean) intent.getSerializableExtra("MyExpRecordBean");
        boolean signInState = intent.getBooleanExtra("signInState",false);

        List<MyExpRecordBean.AcquireExpListVOListBean> acquireExpListVOList = myExpRecordBean.getAcquireExpListVOList();

        earnXPAdapter = new EarnXPAdapter(R.layout.item_earnxp_way);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(earnXPAdapter);
        earnXPAdapter.setNewData(acquireExpListVOList);
        earnXPAdapter.setOnItemChildClickListener(this);
        // Lets the adapter show whether today's sign-in is already done.
        earnXPAdapter.setSigninState(signInState);
        //点击今日签到
        signInAlertDialog = new SignInAlertDialog(this);
        signInAlertDialog.setSignInListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // Assumes every child click comes from a TextView.
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        // Routing matches the button's visible text exactly, so changing a label in the adapter
        // silently disables its action.
        switch (text){
            case "去签到":
                signInAlertDialog.show();
                break;
            case "去学习":
                intent = new Intent(EarnXPActivity.this, NewMainActivity.class);
                intent.putExtra("isToLearn",true);
                startActivity(intent);
                break;
            case "去答题":
                intent = new Intent(EarnXPActivity.this, NewMainActivity.class);
                intent.putExtra("isToAnswer",true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_xp;
    }

    @Override
    public void toSignIn() {
        resetToFirstLoad();
        signInPresenter.signin();
    }

    @Override
    public void signin(String reward) {
        // A plain String event; subscribers to String events on the default bus receive it.
        EventBus.getDefault().post("已签到");
        //签到后，更新签到状态
        earnXPAdapter.setSigninState(true);
        earnXPAdapter.notifyDataSetChanged();
        // With a null or empty reward there is no points refresh and no dialog.
        if (TextUtils.isEmpty(reward)) {
            return;
        }
        EventBus.getDefault().post(new IntegralChangeEvent());//签到成功，刷新积分
        // A localized prefix followed by the reward text returned by the sign-in.
        String message = I18Utils.INSTANCE.getString(this,R.string.app_adid)+reward;
        // The dialog is built on the activity AppManager reports as current, not explicitly on
        // this one; both buttons only close it.
        TwoButtonDialog dialog=new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), message, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void negativeClick() {
            }

            @Override
            public void sureBtnClick() {
                //确定
            }
        });
        dialog.showDialog();
    }

    private void bindView(View parentView) {
        mRecyclerView = parentView.findViewById(R.id.mRecyclerView);
    }


}
