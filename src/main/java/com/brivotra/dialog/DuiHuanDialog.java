/*
 * Asks for a phone number and an address, checks the number, stores both in shared preferences and
 * passes them to the registered callback. The constructor calls show(), which runs onCreate, so
 * the fields onCreate reads are assigned before that call. Values saved by an earlier submit are
 * filled back into the inputs when the dialog is created.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.pingyang.R;

public class DuiHuanDialog extends Dialog {
	private TextView dh_submit;
	private LinearLayout dh_close;
	private EditText dh_telnum;
	private EditText dh_adress;
	private String adress;
	private String telNum;
	public int windowWidth=0;
	public Context context;
	private Toast_Dialog_My toMy;
	public SharedPreferences shared;

	public  DuiHuanDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		toMy=new Toast_Dialog_My(context);
		shared=context.getSharedPreferences("pingyang", Context.MODE_PRIVATE);
		windowWidth = context.getResources().getDisplayMetrics().widthPixels;
		// show() triggers onCreate on first display, and onCreate reads shared and windowWidth, so
		// these assignments must stay above this call.
		show();
	}
	private CallBackForDialog myCallBack;
	/**
	 * The callback is read only when submit is clicked, so setting it after construction is
	 * enough.
	 */
	public void setCallBackForDialog(CallBackForDialog myCallBack)
	{
		this.myCallBack=myCallBack;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v=getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
		// The width is the display width in pixels, so the dialog spans the screen; the height
		// follows the content.
		setContentView(v, new ViewGroup.LayoutParams( windowWidth ,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		dh_submit=v.findViewById(R.id.dh_submit);
		dh_close=v.findViewById(R.id.dh_close);
		dh_telnum=v.findViewById(R.id.dh_telnum);
		dh_adress=v.findViewById(R.id.dh_adress);

		telNum=shared.getString("pingyang_spdhtelnum", "");
		if(!StringUtils.isEmpty(telNum)) {
			dh_telnum.setText(telNum);
			try{
				// Places the cursor after the restored number.
				dh_telnum.setSelection(telNum.length());
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		adress=shared.getString("pingyang_spdhadress", "");
		if(!StringUtils.isEmpty(adress)){
			dh_adress.setText(adress);
		}

		dh_submit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				telNum=dh_telnum.getText().toString();
				// The checks run in order, emptiness first and then the strict format check.
				// Either failure shows a toast and leaves the dialog open. The address is not
				// checked and may be empty.
				if(StringUtils.isEmpty(telNum)){
					toMy.toshow("手机号不能为空");
				}else if(!Util.checkPhoneNumStrict(telNum)){//验证是不是手机号
					toMy.toshow("请输入正确的手机号");
				}else {
					adress=dh_adress.getText().toString();
					DuiHuanDialog.this.dismiss();
					SharedPreferences.Editor et=shared.edit();
					et.putString("pingyang_spdhtelnum",telNum);
					et.putString("pingyang_spdhadress",adress);
					// commit writes synchronously, so both values are stored before the callback
					// runs.
					et.commit();
					// Exceptions from the callback are caught and printed, so they do not
					// propagate out of the click handler.
					try{
					  if(myCallBack!=null)
						{
							myCallBack.yes_click(telNum,adress);
						}
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}
		});
		dh_close.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				DuiHuanDialog.this.dismiss();
			}
		});
	}

}
