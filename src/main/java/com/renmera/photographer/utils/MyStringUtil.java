/*
 * Builds display strings from arrays and lists and tells whether a text differs from a stored
 * value.
 */
package com.renmera.photographer.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * 字符串的处理
 */
public class MyStringUtil {
	/**
	 * 数组转字符串
	 */
	public static String array2String(Object[] objects) {
		String result = "";
		result += "[";
		for (int i = 0; i < objects.length; i++) {
			// Items are separated by tabs, and "]" follows the last one, so {"a","b"} gives
			// "[a\tb]"; an empty array skips the loop and is closed by the check below as "[]".
			if (i == objects.length - 1) {
				result += ( objects[i]);
				result += "]";
			} else {
				result += ( objects[i]);
				result += "\t";
			}
		}
		if (objects.length == 0) {
			result += "]";
		}
		return result;
	}

	/**
	 * list转字符串
	 */
	public static String listToString(List<String> list){
		return array2String(list.toArray());
	}

	/**
	 * 判断字符串是否发生改变
	 */
	public static boolean checkTextChanged(String text,String whichValue){
		// Null and empty count as the same, so (null, "") gives false and ("a", "") gives true.
		if (TextUtils.isEmpty(text)){
			return !TextUtils.isEmpty(whichValue);
		}else if (TextUtils.isEmpty(whichValue)){
			return !TextUtils.isEmpty(text);
		}else{
			return !text.equals(whichValue);
		}
	}
}
