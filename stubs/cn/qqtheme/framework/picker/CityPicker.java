// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.CityPicker, written from the app's calls:
// new CityPicker(Activity), setOnCityPickListener(CityPicker.OnCityPickListener), showAtBottom().
// A small working picker: a bottom dialog with three NumberPickers (province -> city -> county) over the
// small region table regions.json kept beside this class; 确定 reports the names and numeric ids.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CityPicker {

    public interface OnCityPickListener {
        void onCityPicked(String province, String city, String county,
                          String provinceId, String cityId, String countyId);
    }

    private static JSONArray regions;

    private final Activity activity;
    private OnCityPickListener onCityPickListener;
    private Dialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker countyPicker;

    public CityPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnCityPickListener(OnCityPickListener listener) {
        this.onCityPickListener = listener;
    }

    public void showAtBottom() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    private JSONArray regions() {
        synchronized (CityPicker.class) {
            if (regions == null) {
                InputStream in = getClass().getResourceAsStream("regions.json");
                if (in == null) {
                    throw new IllegalStateException("regions.json not found beside CityPicker");
                }
                try {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[4096];
                    int n;
                    while ((n = in.read(b)) != -1) {
                        buf.write(b, 0, n);
                    }
                    regions = JSON.parseArray(new String(buf.toByteArray(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read regions.json", e);
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return regions;
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                activity.getResources().getDisplayMetrics());
    }

    private Dialog buildDialog() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        TextView title = new TextView(activity);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(dp(8), dp(8), dp(8), dp(8));
        provincePicker = newPicker();
        cityPicker = newPicker();
        countyPicker = newPicker();
        for (NumberPicker p : new NumberPicker[] {provincePicker, cityPicker, countyPicker}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setValues(provincePicker, names(regions()));
        onProvinceChanged();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onProvinceChanged();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onCityChanged();
            }
        });

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        d.setCanceledOnTouchOutside(true);
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                JSONObject province = province();
                JSONObject city = city();
                JSONObject county = county();
                if (onCityPickListener != null && province != null && city != null && county != null) {
                    onCityPickListener.onCityPicked(province.getString("name"), city.getString("name"),
                            county.getString("name"), province.getString("id"), city.getString("id"),
                            county.getString("id"));
                }
            }
        });
        return d;
    }

    private NumberPicker newPicker() {
        NumberPicker p = new NumberPicker(activity);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    private JSONObject province() {
        return regions().getJSONObject(provincePicker.getValue());
    }

    private JSONObject city() {
        JSONArray cities = province().getJSONArray("cities");
        return cities == null || cities.isEmpty() ? null : cities.getJSONObject(cityPicker.getValue());
    }

    private JSONObject county() {
        JSONObject city = city();
        JSONArray counties = city == null ? null : city.getJSONArray("counties");
        return counties == null || counties.isEmpty() ? null : counties.getJSONObject(countyPicker.getValue());
    }

    private void onProvinceChanged() {
        setValues(cityPicker, names(province().getJSONArray("cities")));
        onCityChanged();
    }

    private void onCityChanged() {
        JSONObject city = city();
        setValues(countyPicker, names(city == null ? null : city.getJSONArray("counties")));
    }

    private static String[] names(JSONArray items) {
        if (items == null || items.isEmpty()) {
            return new String[] {""};
        }
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = items.getJSONObject(i).getString("name");
        }
        return out;
    }

    private static void setValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
