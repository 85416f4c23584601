package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Bbs_Type_Abst extends MyHttpAbst {

	private int type;
	public List<Map<String, Object>> dataList;

	public Bbs_Type_Abst(int type) {
		this.type = type;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.ServerAddress + "/index.php?mod=forumtype";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("type", type);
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
				erroCode = js.getInt("code");
				dataList = gson.fromJson(js.getString("data"),
						new TypeToken<List<Map<String, Object>>>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
