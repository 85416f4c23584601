/*
 * Creates an order for one price id and reads back the order number, amount and duration that the
 * server assigns. The price id is the only request parameter. The three order fields are filled
 * only by setData and are null before it runs.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderInfo extends MyHttpAbst{
	
	private String price_id;
	private String ordernumber;
	private String amount;
	private String duration;
	
	public GetOrderInfo(String price_id){
		this.price_id = price_id;
	}
	
	

	@Override
	public String getUrl() {
		return "https://www.cardserver.example/mocuz/card/index.php?/api/user/createOrder";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("price_id", price_id);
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
				// All reads share one try, so they run in order and stop at the first missing key.
				// Without data, the three order fields stay null even though errMsg and erroCode
				// are set, and a missing ordernumber also leaves amount and duration unset.
				JSONObject jsonObject = js.getJSONObject("data");
				ordernumber = jsonObject.getString("ordernumber");
				amount = jsonObject.getString("amount");
				duration = jsonObject.getString("duration");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}



	public String getPrice_id() {
		return price_id;
	}



	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}



	public String getOrdernumber() {
		return ordernumber;
	}



	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}



	public String getAmount() {
		return amount;
	}



	public void setAmount(String amount) {
		this.amount = amount;
	}



	public String getDuration() {
		return duration;
	}



	public void setDuration(String duration) {
		this.duration = duration;
	}

}
