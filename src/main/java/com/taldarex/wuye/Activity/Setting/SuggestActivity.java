/*
 * Feedback form: the submit button rejects empty input with a toast, otherwise the text is posted
 * asynchronously to the suggestion address of the pm server. The listener turns the reply into a
 * ResponseData and treats only a result equal to CODE_OK as success, which shows a success toast
 * and closes the screen. Any other result and any network failure show the app_acfi toast and keep
 * the screen open with the text still in the field.
 */
package com.taldarex.wuye.Activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.net.Parameter.SubmitSuggestApiParameter;
import com.taldarex.wuye.net.ResponseData;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

public class SuggestActivity extends TaldarexBaseActivity implements View.OnClickListener {

    private EditText mInputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        initView();
    }

    private void initView() {
        findViewById(R.id.taldarex_back).setOnClickListener(this);
        findViewById(R.id.suggest_btn).setOnClickListener(this);
        mInputView = findViewById(R.id.suggest_input_view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.taldarex_back) {
            onBackPressed();
        } else if (view.getId() == R.id.suggest_btn) {
            String inputString = mInputView.getText().toString();
            // What counts as empty is left to Utils.isStringEmpty; the request is only built when
            // it says the text is not empty.
            if (Utils.isStringEmpty(inputString)) {
                 String toast = I18Utils.INSTANCE.getString(this, R.string.app_acfh);
                CommonToast.getInstance(toast).show();
                return;
            } else {
                submitSuggest(inputString);
            }
        }
    }

    private void submitSuggest(String suggest) {
        String url = ApiContant.getPmAddress() + ApiContant.REQUEST_SUGGEST_URL;
        SubmitSuggestApiParameter parameter = new SubmitSuggestApiParameter(suggest);
        // Parameters are appended to the URL through getRequestString, even though the method is
        // POST; no body is set here.
        StringRequest request = new StringRequest(url + parameter.getRequestString());
        request.setMethod(HttpMethods.Post);
        request.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                ResponseData responseData = new ResponseData(s);
                // Any result other than CODE_OK stops here with the failure toast, so the success
                // toast further down is reached only for CODE_OK.
                if (!Utils.isStringEquals(responseData.mResult, ResponseData.CODE_OK)) {
                    String toast = I18Utils.INSTANCE.getString(SuggestActivity.this, R.string.app_acfi);
                    CommonToast.getInstance(toast, Toast.LENGTH_SHORT).show();
                    return;
                } else if (null != responseData.mResult
                        && Utils.isStringEquals(responseData.mResult, ResponseData.CODE_FAIL)) {
                    String toast = I18Utils.INSTANCE.getString(SuggestActivity.this, R.string.app_acfi);
                    CommonToast.getInstance(toast
                            , Toast.LENGTH_SHORT).show();
                    return;
                }
                String toast = I18Utils.INSTANCE.getString(SuggestActivity.this, R.string.commit_success);
                CommonToast.getInstance(toast, Toast.LENGTH_SHORT).show();
                // finish closes the form only after a success; failures leave it open for another
                // try.
                finish();
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // Transport failures get the same toast as a rejected reply, so the user cannot
                // tell them apart.
                super.onFailure(e, response);
                String toast = I18Utils.INSTANCE.getString(SuggestActivity.this, R.string.app_acfi);
                CommonToast.getInstance(toast
                        , Toast.LENGTH_SHORT).show();
            }
        });
        // The call returns at once; the outcome arrives only through the listener above.
        LiteHttpManager.getInstance().executeAsync(request);
    }
}
