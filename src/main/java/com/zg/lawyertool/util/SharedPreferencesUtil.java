/*
 * Keeps an id in the app-private preferences file "spLaw": saveShopInfo stores it under "userId",
 * clearShopInfo removes it, and readString reads any key there, returning def if absent.
 */
package com.zg.lawyertool.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {


	public static void saveShopInfo(Context context, String store_id) {
		SharedPreferences share = context.getSharedPreferences("spLaw",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.putString("userId", store_id);
		// apply updates the in-memory values at once and writes them to disk in the background.
		editor.apply();
	}

	public static void clearShopInfo(Context context) {
		SharedPreferences share = context.getSharedPreferences("spLaw",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = share.edit();
		editor.remove("userId");
		editor.apply();
	}

	public static String readString(Context context, String key, String def) {
		SharedPreferences share = context.getSharedPreferences("spLaw",
				Context.MODE_PRIVATE);
		return share.getString(key, def);
	}

}
