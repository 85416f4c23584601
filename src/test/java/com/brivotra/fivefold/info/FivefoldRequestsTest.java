package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myhttp.MyHttpAbst;
import com.iappa.app.AppApplication;

import java.net.ServerSocket;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FivefoldRequestsTest {

	private static <T extends MyHttpAbst> T send(T info) {
		HttpConnect.postStringRequest(info);
		return info;
	}

	/** a new member signs in and opens a card; gives the card */
	private static FiveUserInfo openCard() {
		AppApplication.getsUserItem().setUid("u" + System.nanoTime());
		assertEquals(0, send(new FiveopenInfo("张三", "1", "30", "13912345678")).erroCode);
		return send(new FivemainInfo("1")).getUserInfo();
	}

	private static void shopLogin() {
		MerchantsEinfo login = send(new MerchantsEinfo("shop1", "123456"));
		AppApplication.getsUserItem().setSauth(login.getInfo().getSauth());
	}

	@Test
	public void cardHomeShowsCardAndShops() {
		AppApplication.getsUserItem().setUid("u" + System.nanoTime());
		FivemainInfo home = send(new FivemainInfo("1"));
		assertNull(home.getUserInfo());
		assertFalse(home.getShopInfos().isEmpty());
		assertEquals("张三", openCard().getRealname());
	}

	@Test
	public void openCardOnlyOnce() {
		FiveUserInfo card = openCard();
		assertEquals("1", card.getLevel());
		assertFalse(card.getImageauth().isEmpty());
		FiveopenInfo again = send(new FiveopenInfo("张三", "1", "30", "13912345678"));
		assertNotEquals(0, again.erroCode);
	}

	@Test
	public void buyCardTerm() {
		openCard();
		GetOrderInfo order = send(new GetOrderInfo("2"));
		assertEquals(0, order.erroCode);
		assertFalse(order.getOrdernumber().isEmpty());
		assertEquals("80.00", order.getAmount());
		assertEquals("90", order.getDuration());
	}

	@Test
	public void shopLogsIn() {
		MerchantsEinfo login = send(new MerchantsEinfo("shop1", "123456"));
		assertEquals("0", login.getCode());
		assertFalse(login.getInfo().getSauth().isEmpty());
	}

	@Test
	public void shopReadsMemberCard() {
		FiveUserInfo card = openCard();
		shopLogin();
		GetShopInfo info = send(new GetShopInfo(card.getImageauth()));
		assertEquals(0, info.erroCode);
		assertEquals("1", info.getUserlevel());
		assertEquals("2", info.getShoplevel());
	}

	@Test
	public void shopRecordsSaleAndFindsItInTheDaysList() {
		FiveUserInfo card = openCard();
		shopLogin();
		String price = String.valueOf(System.nanoTime() % 100000);
		assertEquals(0, send(new RecordInfo("1", price, "90", "2", card.getImageauth())).erroCode);
		ShopbuyInfo list = send(new ShopbuyInfo("1", LocalDate.now().toString()));
		assertEquals(0, list.erroCode);
		CardBuyInfo sale = list.getBuyInfos().get(0);
		assertEquals(price, sale.getPrice());
		assertEquals("90", sale.getDiscount_price());
		assertEquals("张三", sale.getRealname());
	}

	@Test
	public void refusedRequests() throws Exception {
		MerchantsEinfo wrong = send(new MerchantsEinfo("shop1", "bad"));
		assertNotEquals("0", wrong.getCode());
		assertEquals(0, wrong.erroCode);
		assertNull(wrong.getInfo());

		AppApplication.getsUserItem().setUid("u" + System.nanoTime());
		FiveopenInfo noTel = send(new FiveopenInfo("张三", "1", "30", ""));
		assertNotEquals(0, noTel.erroCode);
		assertFalse(noTel.errMsg.isEmpty());
		assertNotEquals(0, send(new GetOrderInfo("99")).erroCode);

		FiveUserInfo card = openCard();
		AppApplication.getsUserItem().setSauth("not-a-login");
		assertNotEquals(0, send(new GetShopInfo(card.getImageauth())).erroCode);
		assertNotEquals(0, send(new ShopbuyInfo("1", LocalDate.now().toString())).erroCode);

		String proxyPort = System.getProperty("https.proxyPort");
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
		closed.close();
		try {
			assertNull(send(new FivemainInfo("1")).result);
		} finally {
			System.setProperty("https.proxyPort", proxyPort);
		}
	}
}
