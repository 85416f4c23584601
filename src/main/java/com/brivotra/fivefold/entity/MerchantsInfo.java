package com.brivotra.fivefold.entity;

public class MerchantsInfo {
	private String shop_id;
	private String shop_name;
	private String sauth;

	public String getShop_id() {
		return shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getSauth() {
		return sauth;
	}
}
