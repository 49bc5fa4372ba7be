/*
 * Reads and writes single values in the app's default SharedPreferences. It picks the typed getter
 * or putter from the runtime class of the supplied default or value. Only Integer, Boolean,
 * String, Float and Long are handled.
 */
package com.mm.clapping.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPsUtil {
	
	public static Object getSharedPs(Context context,String key,Object default_object){
		
		
		// Dispatches on the boxed type's simple name, so a null default throws
		// NullPointerException here.
		String dataType = default_object.getClass().getSimpleName();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		
		if("Integer".equals(dataType)){
			return sp.getInt(key, (Integer)default_object);
		}else if("Boolean".equals(dataType)){
			return sp.getBoolean(key, (Boolean)default_object);
		}else if("String".equals(dataType)){
			return sp.getString(key, (String)default_object);
		}else if("Float".equals(dataType)){
			return sp.getFloat(key, (Float)default_object);
		}else if("Long".equals(dataType)){
			return sp.getLong(key, (Long)default_object);
		}
		
		// Any other type, such as Double, yields null without reading storage.
		return null;
	}
	
	
	/**
	 * 保存数据格式为xml
	 * 文件位于 /data/data目录下
	 * */
	public static void putSharedPs(Context context,String key,Object object){
		String dataType = object.getClass().getSimpleName();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sp.edit();
		if("Integer".equals(dataType)){
			editor.putInt(key, (Integer)object);
		}else if("Boolean".equals(dataType)){
			editor.putBoolean(key, (Boolean)object);
		}else if("String".equals(dataType)){
			editor.putString(key, (String)object);
		}else if("Float".equals(dataType)){
			editor.putFloat(key, (Float)object);
		}else if("Long".equals(dataType)){
			editor.putLong(key, (Long)object);
		}
        // Unsupported types put nothing, yet commit still runs and writes synchronously.
        editor.commit();
	}
	
}
