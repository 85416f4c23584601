/*
 * Loads one page of shop-admin purchase orders, filtered by a date value, and decodes the reply's
 * data array into CardBuyInfo entries with Gson. page and date are set in the constructor and sent
 * together with the session's sauth. buyInfos stays null until setData parses a reply that has
 * data.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iappa.app.AppApplication;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopbuyInfo extends MyHttpAbst {

	private String page;
	private List<CardBuyInfo> buyInfos;
	private String date;

	public ShopbuyInfo(String page, String date) {
		this.page = page;
		this.date = date;
	}

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/shopadmin/index/orderlist";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("date", date);
			map.put("sauth", AppApplication.getsUserItem().getSauth());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		result = js;
		if (js != null) {
			try {
				errMsg = js.getString("msg");
				// code comes as a string and is converted, so "1" gives 1.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// A separate try lets the order list be parsed even when msg or code is missing, and
			// the reverse also holds.
			try {
				buyInfos = gson.fromJson(js.getString("data"),
						new TypeToken<List<CardBuyInfo>>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public List<CardBuyInfo> getBuyInfos() {
		return buyInfos;
	}

	public void setBuyInfos(List<CardBuyInfo> buyInfos) {
		this.buyInfos = buyInfos;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

}
