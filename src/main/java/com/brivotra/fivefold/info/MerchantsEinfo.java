/*
 * Logs in to the shop-admin side with a username and password and decodes the reply's data into a
 * MerchantsInfo with Gson. The server's code is kept as the raw string in code rather than in
 * erroCode, so callers read getCode to learn the outcome.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.MerchantsInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantsEinfo extends MyHttpAbst{
	private String username;
	private String password;
	private MerchantsInfo info;
	private String code;
	
	public MerchantsEinfo(String username,String password){
		this.username = username;
		this.password = password;
	}

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/shopadmin/index/login";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("username", username);
			map.put("password", password);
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
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// erroCode is set to 0 for every non-null reply, whatever the server returned; the
			// server's status is held in code.
			erroCode = 0;
			try {
				// code is read before data in the same try, so a reply without code also leaves
				// info null.
				code = js.getString("code");
				info = gson.fromJson(js.getString("data"),
						new TypeToken<MerchantsInfo>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public MerchantsInfo getInfo() {
		return info;
	}

	public void setInfo(MerchantsInfo info) {
		this.info = info;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
