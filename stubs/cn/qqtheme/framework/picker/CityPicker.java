// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.CityPicker, written from the app's calls:
// new CityPicker(Activity), setOnCityPickListener(CityPicker.OnCityPickListener), showAtBottom().
// A small working picker: three lists one after another (province -> city -> county) over the small
// region table regions.json kept beside this class; the county's tap reports the names and numeric ids.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Scanner;

/**
 * Each tap stores that level's region in picked and opens a list of its cities or counties; only
 * the county tap calls the listener, so cancelling earlier reports nothing. AndroidPicker's own
 * CityPicker shows one wheel picker at the bottom instead.
 */
public class CityPicker {

    public interface OnCityPickListener {
        void onCityPicked(String province, String city, String county,
                          String provinceId, String cityId, String countyId);
    }

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};
    private static final String[] CHILDREN = {"cities", "counties"};

    private final Activity activity;
    private final JSONObject[] picked = new JSONObject[3];
    private OnCityPickListener onCityPickListener;

    public CityPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnCityPickListener(OnCityPickListener listener) {
        this.onCityPickListener = listener;
    }

    public void showAtBottom() {
        Scanner in = new Scanner(CityPicker.class.getResourceAsStream("regions.json"), "UTF-8");
        choose(0, JSON.parseArray(in.useDelimiter("\\A").next()));
        in.close();
    }

    private void choose(final int level, final JSONArray items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.getJSONObject(i).getString("name");
        }
        new AlertDialog.Builder(activity).setTitle(TITLES[level]).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                picked[level] = items.getJSONObject(which);
                if (level < 2) {
                    choose(level + 1, picked[level].getJSONArray(CHILDREN[level]));
                } else {
                    onCityPickListener.onCityPicked(picked[0].getString("name"), picked[1].getString("name"),
                            picked[2].getString("name"), picked[0].getString("id"), picked[1].getString("id"),
                            picked[2].getString("id"));
                }
            }
        }).show();
    }
}
