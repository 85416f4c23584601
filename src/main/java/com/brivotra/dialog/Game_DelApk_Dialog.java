/*
 * Shows a confirmation with a title, a message and a toggle row, and reports the choice to a
 * CallBackDialog. The constructor calls show(), which runs onCreate and binds the views, so the
 * setters work right after construction. Confirm passes the toggle as "1" or "0", and cancel
 * passes an empty string. Both buttons dismiss the dialog before calling back.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.pingyang.R;

public class Game_DelApk_Dialog extends Dialog {
	private TextView ye_btn;
	private TextView no_btn;

	private TextView msg_img;
	private TextView msg_title;
	private LinearLayout msg_select;
	private TextView msg_neirong;
	private boolean selectFlag=true;
	public Context context;
	public  Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		// Overrides the field initializer, so the toggle starts off on every construction, before
		// show() creates the views.
		selectFlag=false;
		show();
	}
	private CallBackDialog callBackDialog;
	public void setCallBackDialog(CallBackDialog callBackDialog)
	{
		this.callBackDialog=callBackDialog;
	}
	public void setTwo_btn(String ye_str,String no_str)
	{
		ye_btn.setText(ye_str);
		no_btn.setText(no_str);
	}
	public void setMyTitle(String myTitle)
	{
		msg_title.setText(myTitle);
	}
	public void setMyContent(String myContent)
	{
		// Content that StringUtils.isEmpty accepts as empty clears the message view.
		if(StringUtils.isEmpty(myContent)){
			msg_neirong.setText("");
		}else{
			msg_neirong.setText(myContent);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v=getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT ,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		ye_btn=v.findViewById(R.id.ye_btn);
		no_btn=v.findViewById(R.id.no_btn);

		msg_img=v.findViewById(R.id.msg_img);
		msg_title=v.findViewById(R.id.msg_title);
		msg_select=v.findViewById(R.id.msg_select);
		msg_neirong=v.findViewById(R.id.msg_neirong);

		msg_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the flag and sets the matching icon, so after a tap the image
				// reflects selectFlag.
				if(selectFlag)
				{
					selectFlag=false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				}else{
					selectFlag=true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});
		ye_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Game_DelApk_Dialog.this.dismiss();
				if(callBackDialog!=null)
				{
					// true maps to "1" and false to "0".
					callBackDialog.yes_btn(selectFlag?"1":"0");
				}
			}
		});
		no_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Game_DelApk_Dialog.this.dismiss();
				if(callBackDialog!=null)
				{
					callBackDialog.no_btn("");
				}
			}
		});
	}
	/**
	 * Stays null until onCreate has run, which the constructor's show() call brings about.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}
}
