package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivotra.myviews.ErroView;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.pingyang.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String PROXY_PORT = System.getProperty("http.proxyPort");
	private MainActivity activity;
	private String forumAnswer;

	@After
	public void restoreProxy() {
		System.setProperty("http.proxyPort", PROXY_PORT);
	}

	/** starts the app and waits until the first load has answered */
	private ErroView start() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForAnswer();
		return (ErroView) activity.findViewById(R.id.myErroView);
	}

	private void waitForAnswer() throws Exception {
		for (int i = 0; i < 500 && DialogUtil.getInstance().getDialog(activity).isShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(DialogUtil.getInstance().getDialog(activity).isShowing());
	}

	@Test
	public void showsForumSections() throws Exception {
		assertEquals(View.GONE, start().getVisibility());
	}

	@Test
	public void serverDownShowsReasonAndButtonLoadsAgain() throws Exception {
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		closed.close();
		ErroView erroView = start();
		assertEquals(View.VISIBLE, erroView.getVisibility());
		assertEquals(activity.getString(R.string.error_msg_1), erroView.getText1().getText().toString());

		restoreProxy();
		erroView.getMyBtn().performClick();
		waitForAnswer();
		assertEquals(View.GONE, erroView.getVisibility());
	}

	@Test
	public void emptyListAndRefusalShowTheirReason() throws Exception {
		HttpServer forum = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		forum.createContext("/", exchange -> {
			byte[] body = forumAnswer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		forum.start();
		System.setProperty("http.proxyPort", String.valueOf(forum.getAddress().getPort()));
		try {
			forumAnswer = "{\"code\":0,\"msg\":\"\",\"data\":[]}";
			ErroView erroView = start();
			assertEquals(View.VISIBLE, erroView.getVisibility());
			assertEquals(activity.getString(R.string.error_msg_5), erroView.getText1().getText().toString());

			forumAnswer = "{\"code\":1,\"msg\":\"版块已关闭\",\"data\":null}";
			erroView.getMyBtn().performClick();
			waitForAnswer();
			assertEquals(View.VISIBLE, erroView.getVisibility());
			assertEquals("版块已关闭", erroView.getText1().getText().toString());
		} finally {
			forum.stop(0);
		}
	}
}
