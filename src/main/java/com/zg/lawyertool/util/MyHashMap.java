/*
 * String map whose addQueryStringParameter stores each pair with put, so a repeated key replaces
 * the earlier value.
 */
package com.zg.lawyertool.util;

import java.util.HashMap;

/**
 * 构建请求参数 
 */
public class MyHashMap extends HashMap<String, String> {
	
	public void addQueryStringParameter(String key,String value){
		put(key, value);
	}
}
