package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.pingyang.R;

public class JsonErroMsg {
	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	public boolean checkJson_new(MyHttpAbst info) {
		if (info.result != null && info.erroCode == 0) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		if (info.result == null) {
			erroView.showGif(1);
			erroView.getText1().setText(context.getString(R.string.error_msg_1));
		} else {
			erroView.showGif(2);
			erroView.getText1().setText(info.errMsg);
		}
		return false;
	}
}
