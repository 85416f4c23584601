package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {
	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning = false;
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
