/*
 * Shows a dialog with a spinning indicator and two buttons, end and cancel, that report to a
 * CallBackForDialog. The constructor calls show(), which runs onCreate to bind the views and set
 * up the rotation. Either button dismisses the dialog, clears the animation and then calls
 * yes_click or no_click.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.pingyang.R;

public class LuyinDialog extends Dialog {
	private TextView sayCancle;
	private TextView sayEnd;

	private Context context;
	private ImageView runView;
	private RotateAnimation animation;
	public  LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		// onCreate runs inside show(), so a callback set after construction is still in place when
		// a button is clicked.
		show();
	}
	private CallBackForDialog myCallBack;
	public void setCallBackForDialog(CallBackForDialog myCallBack)
	{
		this.myCallBack=myCallBack;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v=getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT ,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd=v.findViewById(R.id.sayEnd);
		sayCancle=v.findViewById(R.id.sayCancle);
		runView=v.findViewById(R.id.runView);

		// One full turn around the view's own centre, at 0.5 of its width and height. Each turn
		// takes 1000 ms at constant speed and repeats without end.
		animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		// Keeps the last transform applied if the animation stops.
		animation.setFillAfter(true);
		animation.setDuration(1000);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Restarts the same animation on the view whenever it reports an end.
				runView.startAnimation(LuyinDialog.this.animation);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		runView.setAnimation(animation);




		sayEnd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				LuyinDialog.this.dismiss();
				runView.clearAnimation();
				// The callback comes last, after the dialog is dismissed and the rotation cleared;
				// its exceptions are caught and printed.
				try{
					if(myCallBack!=null)
					{
						myCallBack.yes_click();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		sayCancle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				LuyinDialog.this.dismiss();
				runView.clearAnimation();
				// Follows the same order as the end button but reports a cancel through no_click.
				try{
					if(myCallBack!=null)
					{
						myCallBack.no_click();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}
}
