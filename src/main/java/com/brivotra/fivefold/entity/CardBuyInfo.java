package com.brivotra.fivefold.entity;

public class CardBuyInfo {
	private String realname;
	private String level;
	private String price;
	private String discount_price;
	private String number;
	private String date;

	public String getRealname() {
		return realname;
	}

	public String getLevel() {
		return level;
	}

	public String getPrice() {
		return price;
	}

	public String getDiscount_price() {
		return discount_price;
	}

	public String getNumber() {
		return number;
	}

	public String getDate() {
		return date;
	}
}
