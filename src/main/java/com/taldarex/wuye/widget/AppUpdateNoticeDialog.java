/*
 * Shows a non-cancelable notice built from a FindReminderLogBean, with its time window and
 * estimated duration. showDialog decides whether to show at all: it skips a notice whose id
 * matches the one saved in the MMKV store "system_tip", or whose end time has passed. The confirm
 * button saves the id to that store only when the checkbox is ticked, so that notice stays hidden
 * until a bean with another id arrives. The bean passed to showDialog is kept in a field for
 * dismissDialog to read.
 */
package com.taldarex.wuye.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.bean.FindReminderLogBean;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AppUpdateNoticeDialog extends Dialog {

  private TextView tv_3;
  private TextView tv_sure;
  private TextView tv_time;
  private TextView tv_duration;
  private MaterialCheckBox checkBox;
  private FindReminderLogBean findReminderLogBean;

  public AppUpdateNoticeDialog(Context context) {
    super(context, R.style.my_dialog_style);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_update_notice, null);
    // With cancel disabled, back and outside taps do nothing; only tv_sure closes the dialog.
    setCancelable(false);
    this.setContentView(view);
    tv_3 = view.findViewById(R.id.tv_3);
    tv_sure = view.findViewById(R.id.tv_sure);
    tv_time = view.findViewById(R.id.tv_time);
    tv_duration = view.findViewById(R.id.tv_duration);
    checkBox = view.findViewById(R.id.rb);

    Window dialogWindow = this.getWindow();
    WindowManager windowManager = dialogWindow.getWindowManager();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    WindowManager.LayoutParams params = dialogWindow.getAttributes();
    // 80% of the screen width, e.g. 1080 px gives 864 px.
    params.width = (int) (displayMetrics.widthPixels * 0.8);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(params);
    dialogWindow.clearFlags(
        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    );
    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    dialogWindow.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_8);
    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissDialog();
      }
    });
    tv_3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the label text toggles the checkbox as well.
        checkBox.setChecked(!checkBox.isChecked());
      }
    });
  }

  public void showDialog(FindReminderLogBean findReminderLogBean) {
    this.findReminderLogBean = findReminderLogBean;

    MMKV kv = MMKV.mmkvWithID("system_tip");
    String id = kv.decodeString("id");

    // Both sides are compared as strings; a null stored id never equals the String.valueOf result.
    if (Objects.equals(id, String.valueOf(findReminderLogBean.getId()))) return;

    String reminderEndTime = findReminderLogBean.getReminderEndTime();

    if(!TextUtils.isEmpty(reminderEndTime)) {
      DateTime now = DateTime.now();
      // The end time must match yyyy-MM-dd HH:mm:ss exactly; Joda's parse throws
      // IllegalArgumentException otherwise.
      DateTime endTime = DateTime.parse(reminderEndTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
      // isAfter is strict, so the notice still shows at the exact end second.
      if(now.isAfter(endTime)) {
        return;
      }
    }

    // show() must come first: onCreate runs on the first show and assigns tv_time and tv_duration,
    // which are still null before it.
    show();

    String estimatedDuration = String.valueOf(findReminderLogBean.getEstimatedDuration());
    findReminderLogBean.getUpdateContent();
    findReminderLogBean.getPublishStatus();
    findReminderLogBean.getPublishTime();
    String startTime = findReminderLogBean.getStartTime();


    // The start time fills the first placeholder of app_aeor and the end time the second.
    String format = getContext().getResources().getString(R.string.app_aeor, startTime, reminderEndTime);
    tv_time.setText(format);

    format = getContext().getResources().getString(R.string.app_aeoq, estimatedDuration);
    tv_duration.setText(format);
  }

  private void dismissDialog() {
    if (checkBox.isChecked() && findReminderLogBean != null) {
      String id = String.valueOf(findReminderLogBean.getId());
      MMKV kv = MMKV.mmkvWithID("system_tip");
      kv.encode("id", id);
    }
    dismiss();
  }
}
