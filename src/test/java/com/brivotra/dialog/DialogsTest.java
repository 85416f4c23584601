package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.pingyang.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private static final int THEME = android.R.style.Theme_DeviceDefault_Dialog;
	private Activity activity;
	private final List<String> calls = new ArrayList<String>();
	private final CallBackForDialog callBackForDialog = new CallBackForDialog() {
		public void yes_click(String tel, String address) {
			calls.add(tel + "|" + address);
		}

		public void yes_click() {
			calls.add("yes");
		}

		public void no_click() {
			calls.add("no");
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private String submitPhone(DuiHuanDialog dialog, String tel) {
		((EditText) dialog.findViewById(R.id.dh_telnum)).setText(tel);
		dialog.findViewById(R.id.dh_submit).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void duiHuanDialogChecksPhoneSavesAndCallsBack() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, THEME);
		dialog.setCallBackForDialog(callBackForDialog);
		assertEquals("手机号不能为空", submitPhone(dialog, ""));
		assertEquals("请输入正确的手机号", submitPhone(dialog, "12912345678"));
		assertEquals("请输入正确的手机号", submitPhone(dialog, "1391234567"));
		assertTrue(dialog.isShowing());
		assertTrue(calls.isEmpty());

		((EditText) dialog.findViewById(R.id.dh_adress)).setText("平阳县昆阳镇");
		submitPhone(dialog, "13912345678");
		assertFalse(dialog.isShowing());
		assertEquals("13912345678|平阳县昆阳镇", calls.get(0));

		DuiHuanDialog again = new DuiHuanDialog(activity, THEME);
		assertEquals("13912345678", ((EditText) again.findViewById(R.id.dh_telnum)).getText().toString());
		assertEquals("平阳县昆阳镇", ((EditText) again.findViewById(R.id.dh_adress)).getText().toString());
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void delApkDialogShowsWordsAndTogglesSelection() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, THEME);
		dialog.setMyTitle("删除游戏");
		dialog.setMyContent("同时删除安装包");
		dialog.setTwo_btn("删除", "保留");
		dialog.setCallBackDialog(new CallBackDialog() {
			public void yes_btn(String str) {
				calls.add("yes" + str);
			}

			public void no_btn(String str) {
				calls.add("no" + str);
			}
		});
		assertEquals("删除游戏", ((TextView) dialog.findViewById(R.id.msg_title)).getText().toString());
		assertEquals("同时删除安装包", ((TextView) dialog.findViewById(R.id.msg_neirong)).getText().toString());
		assertEquals("保留", ((TextView) dialog.findViewById(R.id.no_btn)).getText().toString());

		TextView img = (TextView) dialog.findViewById(R.id.msg_img);
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select, shadowOf(img.getBackground()).getCreatedFromResId());
		dialog.getMsg_select().performClick();
		assertEquals(R.drawable.game_select_no, shadowOf(img.getBackground()).getCreatedFromResId());
		dialog.getMsg_select().performClick();
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("yes1", calls.get(0));
	}

	@Test
	public void luyinDialogTurnsAndCallsBack() {
		LuyinDialog dialog = new LuyinDialog(activity, THEME);
		dialog.setCallBackForDialog(callBackForDialog);
		assertTrue(dialog.findViewById(R.id.runView).getAnimation() instanceof RotateAnimation);
		dialog.findViewById(R.id.sayEnd).performClick();
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());

		LuyinDialog cancel = new LuyinDialog(activity, THEME);
		cancel.setCallBackForDialog(callBackForDialog);
		cancel.findViewById(R.id.sayCancle).performClick();
		assertEquals("[yes, no]", calls.toString());
	}
}
