package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** true when the list is null or empty */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
