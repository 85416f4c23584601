/*
 * Submits a person's real name, sex, age and telephone to the card-creation endpoint and keeps
 * only the reply's msg and code; no data payload is read.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveopenInfo extends MyHttpAbst{
	
	private String realname;
	private String sex;
	private String age;
	private String tel;
	
	public FiveopenInfo(String realname,String sex,String age,String tel){
		this.realname = realname;
		this.sex = sex;
		this.age = age;
		this.tel = tel;
	}

	

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/api/user/cardcreate";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("realname", realname);
			map.put("sex", sex);
			map.put("age", age);
			map.put("tel", tel);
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
				// code arrives as a string and is converted, so "200" becomes 200; if msg is
				// missing, the exception skips this line and erroCode is not set.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
