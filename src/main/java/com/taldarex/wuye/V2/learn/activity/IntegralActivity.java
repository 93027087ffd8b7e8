/*
 * Drives the points home screen: the current credit balance, a horizontal row of sign-in day
 * cells, the list of ways to earn points and links to the detail, shop and order record screens.
 * Two presenters serve it. MyCreaditRecordPresenter loads the credit record, which arrives in
 * myCreaditRecord and repaints every section, and LearnSignInPresenter performs sign-in, which
 * arrives in signin. Sign-in starts from the sign-in button or an earn-points row, opens
 * SignInAlertDialog, and the dialog's listener calls toSignIn. The activity registers on the
 * default EventBus in initView, unregisters in onDestroy, and reloads the record whenever an
 * IntegralChangeEvent is posted.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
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
import com.taldarex.wuye.V2.learn.adapter.EarnPointsAdapter;
import com.taldarex.wuye.V2.learn.adapter.SignInAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;
import com.taldarex.wuye.V2.learn.bean.SignBean;
import com.taldarex.wuye.V2.learn.model.LearnSignInModel;
import com.taldarex.wuye.V2.learn.model.MyCreaditRecordModel;
import com.taldarex.wuye.V2.learn.presenter.LearnSignInPresenter;
import com.taldarex.wuye.V2.learn.presenter.MyCreaditRecordPresenter;
import com.taldarex.wuye.V2.learn.view.LearnSignInView;
import com.taldarex.wuye.V2.learn.view.MyCreaditRecordView;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.widget.SignInAlertDialog;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralActivity extends BaseActivity<MyCreaditRecordPresenter>
        implements MyCreaditRecordView, BaseQuickAdapter.OnItemChildClickListener, SignInAlertDialog.SignInListener, LearnSignInView {

    private RecyclerView sign_in_mRecyclerView;
    private RecyclerView earn_points_mRecyclerView;
    private TextView integral_tv;
    private TextView earn_points_tv;
    private TextView sign_in_num;
    private TextView sign_in_btn;
    private SignInAdapter signInAdapter;
    private EarnPointsAdapter earnPointsAdapter;

    private View mIntegralDetailBtn;
    private View mIntegralShopBtn;
    private View mIntegralTransactionRecordBtn;
    private View mSignInBtn;


    /**
     * Created once in initView and reused by both the sign-in button and the earn-points rows; the
     * dialog reports a confirmed sign-in through toSignIn.
     */
    private SignInAlertDialog signInAlertDialog;
    private LearnSignInPresenter signInPresenter;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        //签到 begin
        List<SignBean> signBeanList = new ArrayList<>();
        // Placeholder row of seven cells labelled 1 to 7, shown until the server record arrives
        // and replaces it.
        for (int i = 0;i<7;i++){
            SignBean signBean = new SignBean();
            signBean.setDays(i+1 + "天");
            signBeanList.add(signBean);
        }
        signInAdapter = new SignInAdapter(R.layout.item_sign_layout,signBeanList);
        sign_in_mRecyclerView.setLayoutManager(new LinearLayoutManager(IntegralActivity.this,LinearLayoutManager.HORIZONTAL,false));
        sign_in_mRecyclerView.setAdapter(signInAdapter);

        //签到 end

        //赚取积分 begin
        earnPointsAdapter = new EarnPointsAdapter(R.layout.item_earn_points_way);
        earn_points_mRecyclerView.setLayoutManager(new LinearLayoutManager(IntegralActivity.this));
        earn_points_mRecyclerView.setAdapter(earnPointsAdapter);
        // Only child views inside earn rows are clickable; onItemChildClick decides the target
        // from the clicked label.
        earnPointsAdapter.setOnItemChildClickListener(this);
        //赚取积分 end

        signInAlertDialog = new SignInAlertDialog(this);
        signInAlertDialog.setSignInListener(this);

        //注册event
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPresenter() {
        // mPresenter is the base class's presenter and serves the credit record. The sign-in
        // presenter lives in a separate field, so onDestroy releases it explicitly.
        mPresenter = new MyCreaditRecordPresenter();
        mPresenter.initPresenter(new MyCreaditRecordModel(),this);

        signInPresenter = new LearnSignInPresenter();
        signInPresenter.initPresenter(new LearnSignInModel(),this);
    }

    @Override
    public void initData() {
        mPresenter.myCreaditRecord();
    }

    /**
     * Runs on the main thread for every posted IntegralChangeEvent, including the one this
     * activity posts after signing in and the one posted by the exchange result screen.
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public void IntegralChange(IntegralChangeEvent event){
        mPresenter.myCreaditRecord();
    }

    private void onClick(View v){
        switch (v.getId()){
            case R.id.integral_detail_btn:
                startActivity(new Intent(IntegralActivity.this,IntegralDetailActivity.class));
                break;

            case R.id.integral_shop_btn:
                startActivity(new Intent(IntegralActivity.this,IntegralShopActivity.class));
                break;

            case R.id.integral_transaction_record_btn:
                startActivity(new Intent(IntegralActivity.this,IntegralOrderRecordActivity.class));
                break;

            case R.id.sign_in_btn:

                // The button is made non-clickable once signed in, so this only opens the dialog
                // while today's sign-in is still pending.
                signInAlertDialog.show();
                break;
        }
    }


    @Override
    public void myCreaditRecord(MyIntegralBean myIntegralBean) {

       // Rebuilds every section from one record: the balance text, the sign-in button state, the
       // day row and the earn-points list.
       int total_integral = myIntegralBean.getCurrentCredit();
       integral_tv.setText(String.valueOf(total_integral));

       int signInTimes = myIntegralBean.getSigninNum();
       boolean isSigned = myIntegralBean.isSigninState();
       if(isSigned){
           sign_in_btn.setText(I18Utils.INSTANCE.getString(this,R.string.app_adic));
           sign_in_btn.setClickable(false);
       }else{
           sign_in_btn.setText(I18Utils.INSTANCE.getString(this,R.string.app_aawr));
           sign_in_btn.setClickable(true);
       }
       List<SignBean> signBeanList = new ArrayList<>();
       // The row holds signInTimes plus six cells, e.g. 3 sign-ins give cells 1 to 9. The adapter
       // receives the count so it can tell signed cells from upcoming ones.
       for (int i = 0;i<signInTimes+6;i++){
           SignBean signBean = new SignBean();
           signBean.setDays(i+1 + "天");
           signBeanList.add(signBean);
       }
       signInAdapter.setSigninNum(signInTimes);
       signInAdapter.setNewData(signBeanList);
       // Tab characters separate the count from the localized prefix and suffix around it.
       sign_in_num.setText(I18Utils.INSTANCE.getString(this,R.string.app_adiu)+"\t"+signInTimes+"\t"+I18Utils.INSTANCE.getString(this,R.string.app_adiv));

       List<MyIntegralBean.AcquireCreditVOSBean> earnPointsWayList =  myIntegralBean.getAcquireCreditVOS();
       earn_points_tv.setVisibility(View.VISIBLE);
       earnPointsAdapter.setNewData(earnPointsWayList);
       // The earn adapter also receives the sign-in state, which its rows use to reflect whether
       // today's sign-in is done.
       earnPointsAdapter.setSigninState(isSigned);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TextView textView = (TextView) view;
        String text = textView.getText().toString();

        switch (text){
            case "去学习":
                Intent intent = new Intent(IntegralActivity.this, NewMainActivity.class);
                intent.putExtra("isToLearn",true);
                startActivity(intent);
                break;

            case "去答题":
                Intent answerIntent = new Intent(IntegralActivity.this, NewMainActivity.class);
                answerIntent.putExtra("isToAnswer",true);
                startActivity(answerIntent);
                break;

            case "去签到":
                signInAlertDialog.show();
                break;
        }
    }

    @Override
    public void toSignIn() {
        resetToFirstLoad();
        signInPresenter.signin();
    }

    @Override
    public void signin(String credit) {
        earnPointsAdapter.setSigninState(true);
        sign_in_btn.setText(I18Utils.INSTANCE.getString(this,R.string.app_adic));
        sign_in_btn.setClickable(false);
        EventBus.getDefault().post("已签到");

        List<SignBean> signBeanList = signInAdapter.getData();
        SignBean signBean = new SignBean();
        signBean.setDays((signBeanList.size()) + I18Utils.INSTANCE.getString(this,R.string.app_aaca));
        signBeanList.add(signBean);
        signInAdapter.setSigninNum(signInAdapter.getSigninNum() + 1);
        signInAdapter.notifyDataSetChanged();//更新签到列表

        earnPointsAdapter.notifyDataSetChanged();//更新赚取积分列表

        // With no credit text the method stops here, so no IntegralChangeEvent is posted, the
        // record is not reloaded and no tip dialog appears.
        if(TextUtils.isEmpty(credit)) return;
        // Other subscribers receive this event, and so does this activity's own IntegralChange.
        EventBus.getDefault().post(new IntegralChangeEvent());
        mPresenter.myCreaditRecord();
        String message = I18Utils.INSTANCE.getString(this,R.string.app_adid) + credit;
        // The tip dialog attaches to whatever activity AppManager reports as current, and both
        // button callbacks are empty, so the dialog only informs.
        TwoButtonDialog signInTip = new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), message, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void negativeClick() {
            }

            @Override
            public void sureBtnClick() {
            }
        });
        signInTip.showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sign-in presenter is not the base mPresenter, so it is released here. Unregistering
        // from the bus stops IntegralChange calls after destruction.
        signInPresenter.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void bindView(View view) {
        sign_in_mRecyclerView = view.findViewById(R.id.sign_in_mRecyclerView);
        earn_points_mRecyclerView = view.findViewById(R.id.earn_points_mRecyclerView);
        integral_tv = view.findViewById(R.id.integral_tv);
        earn_points_tv = view.findViewById(R.id.earn_points_tv);
        sign_in_num = view.findViewById(R.id.sign_in_num);
        sign_in_btn = view.findViewById(R.id.sign_in_btn);
        mIntegralDetailBtn = view.findViewById(R.id.integral_detail_btn);
        mIntegralShopBtn = view.findViewById(R.id.integral_shop_btn);
        mIntegralTransactionRecordBtn = view.findViewById(R.id.integral_transaction_record_btn);
        mSignInBtn = view.findViewById(R.id.sign_in_btn);

        mIntegralDetailBtn.setOnClickListener(v -> onClick(v));
        mIntegralShopBtn.setOnClickListener(v -> onClick(v));
        mIntegralTransactionRecordBtn.setOnClickListener(v -> onClick(v));
        mSignInBtn.setOnClickListener(v -> onClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }
}
