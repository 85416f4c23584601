package com.iappa.app;

import android.app.Application;

public class AppApplication extends Application {
	private static UserItem sUserItem = new UserItem();

	/** the signed-in user: empty before sign-in, never null */
	public static UserItem getsUserItem() {
		return sUserItem;
	}
}
