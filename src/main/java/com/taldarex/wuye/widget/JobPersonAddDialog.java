/*
 * Collects a person's name and an ID value in a dialog 80% of the display wide, opening with the
 * soft keyboard requested. Once both values are non-empty, it fills a JobPersonBean, hands it to
 * JobPersonInfoListener and dismisses. The dialog is not cancelable, so it closes only through its
 * cancel or confirm buttons.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.bean.JobPersonBean;

public class JobPersonAddDialog extends AlertDialog implements View.OnClickListener {
    private EditText name_tv;
    private EditText id_name_tv;
    /**
     * One bean is created per dialog and reused. Each confirm writes into this same object and
     * passes it again, so a listener that keeps the reference sees it change on the next confirm.
     */
    private JobPersonBean jobPersonBean = new JobPersonBean();
    private JobPersonInfoListener jobPersonInfoListener;

    public JobPersonAddDialog(Context context) {
        super(context);
    }

    protected JobPersonAddDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected JobPersonAddDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    public void setJobPersonInfoListener(JobPersonInfoListener jobPersonInfoListener) {
        this.jobPersonInfoListener = jobPersonInfoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View jobPerson_view = LayoutInflater.from(getContext()).inflate(R.layout.jobperson_dialog_layout, null);
        name_tv = jobPerson_view.findViewById(R.id.name_tv);
        id_name_tv = jobPerson_view.findViewById(R.id.id_name_tv);
        Button btn_cancel = jobPerson_view.findViewById(R.id.btn_cancel);
        Button btn_confirm = jobPerson_view.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        setCancelable(false);
        setContentView(jobPerson_view);

        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //获取屏幕宽、高用
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //获取对话框当前的参值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        // Clearing these flags lets the window take focus and use the input method, so the
        // EditText fields can bring up the keyboard that SOFT_INPUT_STATE_VISIBLE asks for.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager
                .LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                String name = name_tv.getText().toString().trim();
                String id = id_name_tv.getText().toString().trim();
                // The name is checked before the ID, so with both empty only the name message
                // shows. Returning here keeps the dialog open with the typed text intact.
                if (TextUtils.isEmpty(name)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(),R.string.app_aafj)).show();
                    return;
                }
                if (TextUtils.isEmpty(id)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(),R.string.app_aenn)).show();
                    return;
                }
                // Both values were trimmed above, so leading or trailing spaces never reach the
                // bean.
                jobPersonBean.setPersonname(name);
                jobPersonBean.setEmployeepapersname(id);

                if (jobPersonInfoListener != null)
                    jobPersonInfoListener.addJobPerson(jobPersonBean);
                // Dismiss comes after the listener call, so the listener runs while the dialog is
                // still showing.
                dismiss();
                break;
        }
    }

    public interface JobPersonInfoListener {
        void addJobPerson(JobPersonBean dialog_info);
    }
}
