/*
 * Sends a shop-admin record request with a level, price, discounted price, number, image auth
 * value and the session's sauth, and keeps only the reply's msg and code.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfo extends MyHttpAbst{
	
	private String level;
	private String number;
	private String price;
	private String discount_price;
	private String imageauth;
	
	/**
	 * The argument order is level, price, discount_price, number, imageauth, which differs from
	 * the field order above, so swapped arguments still compile but send the wrong values.
	 */
	public RecordInfo(String level,String price,String discount_price,String number,String imageauth){
		this.level = level;
		this.price = price;
		this.discount_price = discount_price;
		this.number = number;
		this.imageauth = imageauth;
	}
	

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/shopadmin/index/record";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("level", level);
			map.put("price", price);
			map.put("discount_price", discount_price);
			map.put("number", number);
			map.put("imageauth", imageauth);
			// Reads the current user item when the call runs, so that item must be set before
			// getParams runs.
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
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
