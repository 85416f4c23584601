package com.Tools.UtilTool;

import com.iappa.app.AppApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/** a mainland mobile number: 11 digits, 1 then 3-9 */
	public static boolean checkPhoneNumStrict(String phone) {
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	/** adds what every request carries: the device and the signed-in user's uid */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("device", "android");
			map.put("uid", AppApplication.getsUserItem().getUid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
