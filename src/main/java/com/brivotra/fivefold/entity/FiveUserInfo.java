package com.brivotra.fivefold.entity;

public class FiveUserInfo {
	private String realname;
	private String sex;
	private String age;
	private String tel;
	private String level;
	private String imageauth;

	public String getRealname() {
		return realname;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getTel() {
		return tel;
	}

	public String getLevel() {
		return level;
	}

	public String getImageauth() {
		return imageauth;
	}
}
