package com.brivotra.infoustils;

public interface CallBackForDialog {
	void yes_click(String tel, String address);

	void yes_click();

	void no_click();
}
