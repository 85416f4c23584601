package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.mocuz.pingyang.R;

public class DialogUtil {
	private static DialogUtil instance = new DialogUtil();
	private Dialog dialog;
	private Context context;

	public static DialogUtil getInstance() {
		return instance;
	}

	public Dialog getDialog(Context context) {
		if (dialog == null || this.context != context) {
			ProgressDialog progress = new ProgressDialog(context);
			progress.setMessage(context.getString(R.string.loading));
			dialog = progress;
			this.context = context;
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
