/*
 * Confirmation dialog with a message, an OK button and an optional cancel button, built from a
 * layout by createDialog during construction. Instances share one static Dialog: while that dialog
 * is showing, a new instance adopts it instead of building another. Each button dismisses the
 * dialog and then calls the matching DialogClickListener method. Every dismissal also writes a
 * false flag through SpUtils. showDialog displays the dialog only when the context is an Activity
 * that is not finishing.
 */
package com.taldarex.wuye.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.system.SpUtils;

public class TwoButtonDialog
{
	public interface  DialogClickListener
	{
		public void sureBtnClick();
		public void negativeClick();
	}

	/**
	 * Static, so a new instance replaces the shared dialog, unless one is still showing.
	 * Each instance keeps its own reference to the dialog it built or reused.
	 */
	private static Dialog mDialog;
	private Dialog dialog;
	private Context context;
	private String message;
	private String btnOk;
	private String cancle;
	private DialogClickListener mListener;
	private TextView messageText;
	/**
	 * When true, the cancel button and its divider are hidden, leaving only the OK button.
	 */
	private boolean noCancel=false;
	public TwoButtonDialog(Context context,DialogClickListener mListener){
		this.context=context;
		this.mListener =mListener;
		createDialog();
	}
	
	public TwoButtonDialog(Context context,String message,DialogClickListener mListener){
		this.context=context;
		this.message=message;
		this.mListener =mListener;
		createDialog();
	}
	
	public TwoButtonDialog(Context context,String message,String btnOk,DialogClickListener mListener){
		this.context=context;
		this.message=message;
		this.btnOk = btnOk;
		this.mListener =mListener;
		createDialog();
	}
	
	public TwoButtonDialog(Context context, String message, String btnOk, String cancle,DialogClickListener mListener){
		this.context=context;
		this.message=message;
		this.btnOk = btnOk;
		this.cancle = cancle;
		this.mListener =mListener;
		createDialog();
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Only this constructor sets noCancel, and it takes no button texts, so the layout's default
	 * labels are used.
	 */
	public TwoButtonDialog(Context context,String message,boolean noCancel,DialogClickListener mListener)
	{
		this.context=context;
		this.message=message;
		this.mListener =mListener;
		this.noCancel=noCancel;
		createDialog();
	}

	public void setOnClickListener(DialogClickListener mListener)
	{
		this.mListener = mListener;
	}
	
	private void createDialog(){
		// An adopted dialog keeps the message, texts and listener of the instance that built it,
		// and messageText stays null for the adopting instance.
		if (mDialog!=null && mDialog.isShowing()){
			dialog = mDialog;
			return;
		}
		mDialog = new Dialog(context);
		dialog = mDialog;
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The back key does not cancel the dialog; it closes only through its buttons, or through
		// an outside touch when a cancel text was given.
		mDialog.setCancelable(false);
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				mDialog.dismiss();
				mDialog = null;
			}
		});
		
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.alpha = 1.0f;
		lp.dimAmount = 0.6f;  //灰度深浅
		// Uses the full screen width from getWindowsW, or 0 for a context that is not an Activity.
		lp.width=getWindowsW(context);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setAttributes(lp);
		window.setContentView(R.layout.two_button_dialog);
		
		messageText = window.findViewById(R.id.cancel_follow);
		messageText.setText(message);
		Button try_ok = window.findViewById(R.id.cancel_id_ok);
		Button id_cancel = window.findViewById(R.id.id_cancel);
		View cancel_line = window.findViewById(R.id.cancel_line);
		
		if (noCancel)
		{
			id_cancel.setVisibility(View.GONE);
			cancel_line.setVisibility(View.GONE);
		}else {
			id_cancel.setVisibility(View.VISIBLE);
			cancel_line.setVisibility(View.VISIBLE);
		}
		
		// An empty or null text keeps the layout's own button label.
		if( !TextUtils.isEmpty( btnOk ))	try_ok.setText( btnOk );
		if( !(TextUtils.isEmpty( cancle ))){
			id_cancel.setText( cancle );
			mDialog.setCanceledOnTouchOutside( true );
		}
		
		try_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog and mListener fields are read at click time, so calling
				// setOnClickListener on the building instance after construction still takes
				// effect.
				dialog.dismiss();
				if (mListener != null)
				{
					mListener.sureBtnClick();
				}
			}
		});
		id_cancel.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				if (mListener != null)
				{
					mListener.negativeClick();
				}
			}
		});
		
		// On every dismissal, button taps included, the "hasShowLoginDialog" setting is written as
		// false.
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				SpUtils.writeBoolConfig("hasShowLoginDialog", false, context);
			}
		});
	
	}
	
	public void showDialog(){
		// On a finishing Activity or a context that is not an Activity, the call does nothing.
		if(context instanceof Activity && !((Activity) context).isFinishing()){
			dialog.show();
		}
	}
	
	
	public void showDialog(String message){
		this.message = message;

		if(context instanceof Activity && !((Activity) context).isFinishing())
		{
			// messageText is null when this instance adopted a dialog that was already showing,
			// and the displayed text is then left unchanged.
			if(messageText != null )	messageText.setText( message );

			dialog.show();
		}
	}
	
	public boolean isShow()
	{
		return dialog.isShowing();
	}
	/**
	 * Returns the display width in pixels, e.g. 1080 for a 1080 × 1920 display.
	 */
	private int getWindowsW(Context context){
        if (context instanceof Activity){
            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.x;
        }
        return 0;
	}

}
