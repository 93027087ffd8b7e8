/*
 * Protocol consent dialog that has to be answered through its buttons. onCreate builds the message
 * from a string resource with the app name inserted, turns it into a SpannableString through
 * ProtocolContentUtil, and shows it in a window sized from the screen. Agree only dismisses; close
 * and refuse dismiss and also call AppManager's finishActivity.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.taldarex.base.util.AppManager;
import com.taldarex.login.util.ProtocolContentUtil;
import com.taldarex.wuye.R;

public class ProtocolDialog extends AlertDialog implements View.OnClickListener{

    public ProtocolDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    /**
     * Unlike the public constructor, these protected constructors do not apply my_dialog_style.
     */
    protected ProtocolDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected ProtocolDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        // The app name fills the placeholder in protocol_dialog_content.
        String contentString = context.getString(R.string.protocol_dialog_content, context.getString(R.string.app_name));
        ProtocolContentUtil dialogContent = new ProtocolContentUtil(getContext(),contentString);
        SpannableString mSpannableString = dialogContent.getSpannableString();

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.protocol_dialog_layout, null);
        setContentView(rootView);
        // With cancelling disabled, the back key and outside taps do nothing, so the three buttons
        // are the only way out.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(ActivityCompat.getDrawable(getContext(),R.drawable.custom_dialog_bg_10));

        WindowManager windowManager = dialogWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The size is fixed relative to the screen; for example, a 1080x1920 screen gives an 810
        // by 1056 pixel window.
        lp.width = (int) (displayMetrics.widthPixels * 0.75);
        lp.height = (int) (displayMetrics.heightPixels * 0.55);
        dialogWindow.setAttributes(lp);

        ImageView close_btn = rootView.findViewById(R.id.close_btn);
        Button agree_btn = rootView.findViewById(R.id.agree_btn);
        TextView refuse_btn = rootView.findViewById(R.id.refuse_btn);
        TextView dialog_content = rootView.findViewById(R.id.dialog_content);

        close_btn.setOnClickListener(this);
        agree_btn.setOnClickListener(this);
        refuse_btn.setOnClickListener(this);
        dialog_content.setText(mSpannableString);
        // LinkMovementMethod is what makes the clickable spans in the text react to taps; without
        // it, links render but do nothing.
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn:
            // Close and refuse share one branch, so both end the dialog and then call AppManager's
            // finishActivity.
            case R.id.refuse_btn:
                ProtocolDialog.this.dismiss();
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.agree_btn:
                ProtocolDialog.this.dismiss();
                break;
            default:
                break;
        }
    }

}
