/*
 * Requests one page of the index endpoint and turns the reply into a user record and a list of
 * shop entries. The page comes from the constructor and is sent by getParams. setData stores the
 * raw reply in result, copies msg and code into errMsg and erroCode, then decodes data.user and
 * data.shop_list with Gson. Both parsed values stay null until setData receives a reply that holds
 * them.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FivemainInfo extends MyHttpAbst {

	private String page;
	private FiveUserInfo UserInfo;
	private List<FiveMainShopInfo> ShopInfos;
	
	public FivemainInfo(String page){
		this.page = page;
	}
	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/api/index";
	}
	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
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
				// code is read directly as a JSON int here, while most sibling requests parse it
				// from a string.
				erroCode = js.getInt("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// This sits in its own try, so the data block is still parsed when msg or code is
			// missing.
			try {
				JSONObject object = js.getJSONObject("data");
				UserInfo = gson.fromJson(object.getString("user"),
						new TypeToken<FiveUserInfo>() {
						}.getType());
				ShopInfos= gson.fromJson(object.getString("shop_list"),
						new TypeToken<List<FiveMainShopInfo>>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	public FiveUserInfo getUserInfo() {
		return UserInfo;
	}
	public void setUserInfo(FiveUserInfo userInfo) {
		UserInfo = userInfo;
	}
	public List<FiveMainShopInfo> getShopInfos() {
		return ShopInfos;
	}
	public void setShopInfos(List<FiveMainShopInfo> shopInfos) {
		ShopInfos = shopInfos;
	}

}
