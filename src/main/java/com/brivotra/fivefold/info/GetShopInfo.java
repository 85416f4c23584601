/*
 * Fetches shop-admin info for an image auth value and takes the user level and shop level from the
 * reply's data object. Both levels are kept as strings and stay null until setData parses a reply
 * that holds them.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopInfo extends MyHttpAbst {

	private String imageauth;
	private String shoplevel;
	private String userlevel;

	public GetShopInfo(String imageauth) {
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/shopadmin/index/info";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			// The session's sauth comes from the application's current user item, so that item
			// must exist before getParams is called.
			map.put("sauth", AppApplication.getsUserItem().getSauth());
			map.put("imageauth", imageauth);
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
				// user_level is read first; if it is absent, the exception also skips shop_level.
				userlevel = js.getJSONObject("data").getString("user_level");
				shoplevel = js.getJSONObject("data").getString("shop_level");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public String getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public String getShoplevel() {
		return shoplevel;
	}

	public void setShoplevel(String shoplevel) {
		this.shoplevel = shoplevel;
	}

	public String getImageauth() {
		return imageauth;
	}

	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}

}
