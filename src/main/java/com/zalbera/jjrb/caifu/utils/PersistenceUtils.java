/*
 * Stores strings, and objects serialized with fastjson, in the "AppData" preferences. The
 * preferences and editor are static and only the first constructor call opens them, so an instance
 * must exist before any cache call. A missing key reads as an empty string.
 */
package com.zalbera.jjrb.caifu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

public class PersistenceUtils {

	static Context context;
	static SharedPreferences preferences;
	static SharedPreferences.Editor editor;

	public PersistenceUtils(Context context){
		this.context = context;
		if(preferences == null){
			preferences = context.getSharedPreferences("AppData", Context.MODE_PRIVATE);
			editor = preferences.edit();
		}
	}

	public void cache(String key,String value){
		editor.putString(key, value);
		editor.commit();
	}

	public void cache(String key, Object obj){
		cache(key,JSON.toJSONString(obj,false));
	}

	public String getCache(String key){
		return preferences.getString(key, "");
	}
}
