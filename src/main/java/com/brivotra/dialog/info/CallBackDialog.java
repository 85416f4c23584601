package com.brivotra.dialog.info;

public interface CallBackDialog {
	void yes_btn(String str);

	void no_btn(String str);
}
