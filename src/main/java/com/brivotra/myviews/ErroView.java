package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.pingyang.R;

public class ErroView extends LinearLayout {
	private ImageView gifView;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		gifView = new ImageView(context);
		text1 = new TextView(context);
		myBtn = new Button(context);
		myBtn.setText(R.string.erro_reload);
		addView(gifView);
		addView(text1);
		addView(myBtn);
	}

	/** kind 1: no network, 4: no data, others: the server refused */
	public void showGif(int kind) {
		gifView.setImageResource(kind == 1 ? R.drawable.erro_net
				: kind == 4 ? R.drawable.erro_empty : R.drawable.erro_server);
	}

	public void pauGif() {
		gifView.setImageDrawable(null);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}
}
