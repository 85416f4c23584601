package com.iappa.app;

public class UserItem {
	private String uid = "";
	private String sauth = "";

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getSauth() {
		return sauth;
	}

	public void setSauth(String sauth) {
		this.sauth = sauth;
	}
}
