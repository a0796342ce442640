/*
 * Keeps popup and first-run state in one private preferences file, writing each value
 * synchronously with commit. shouldShowPop reads the stored last-show time, compares elapsed time
 * with pop_timeout, and stores the current time when it returns true or when no time was stored.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
	public static long pop_timeout = 1800000; // 每隔半小时弹出一次

	private static final String PRE_NAME = "pref_appapp";
	private static final String KEY_FIRST_RUN = "first_run";
	private static final String KEY_LAST_SHOW = "last_show";
	private static final String KEY_SHOW_POP = "pop_show";

	public static void setPopshow(Context cxt, String show) {
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();
		editor.putString(KEY_SHOW_POP, show);

		editor.commit();
	}

	public static boolean isPopshow(Context cxt, String pkg) {
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);
		String show = pref.getString(KEY_SHOW_POP, "");

		// A missing key reads as an empty string, so this is false until setPopshow stores exactly
		// pkg.
		return show.equals(pkg);
	}
	
	public static void setFirstRun(Context cxt, boolean first_run){
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(KEY_FIRST_RUN, first_run);

		editor.commit();
	}
	
	public static boolean isFirstRun(Context cxt){
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);

		// Reads true until setFirstRun stores a value.
		return pref.getBoolean(KEY_FIRST_RUN, true);
	}
	
	public static void setLastShow(Context cxt, long last_show){
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();
		editor.putLong(KEY_LAST_SHOW, last_show);

		editor.commit();
	}

	public static long getLastShow(Context cxt){
		SharedPreferences pref = cxt.getSharedPreferences(PRE_NAME,Context.MODE_PRIVATE);

		return pref.getLong(KEY_LAST_SHOW, 0);
	}
	
	/**
	 * 判断是否弹出.
	 * 
	 * @return true if should show, false otherwise.
	 */
	public static boolean shouldShowPop(Context cxt) {
		long last_show  = getLastShow(cxt);
		long current_time = System.currentTimeMillis();
		
		boolean should_show = false;
		// A stored 0 means no record, so the first call only records the time and returns false.
		if(last_show != 0){
			long delta = current_time - last_show;
			// Example: last show 1,000,000 and now 2,900,000 give delta 1,900,000, above
			// 1,800,000, so it shows.
			if(delta > pop_timeout){
				should_show = true;
				setLastShow(cxt, current_time);
			}
		}else{
			setLastShow(cxt, current_time);
		}
		
		return should_show;
	}
	

}
