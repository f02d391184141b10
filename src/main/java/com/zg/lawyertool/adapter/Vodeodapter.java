/*
 * Shows the names of Vodeo categories in a list and highlights one row. The selected position gets
 * a white background with blue text; every other row gets a grey background with grey text.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.lawyertool.R;

import java.util.List;

import mvp.model.Vodeo;

/**
 * 视频分类列表，选中的一行高亮
 */
public class Vodeodapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Vodeo> list;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public Vodeodapter(Context context, List<Vodeo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index; the caller must call notifyDataSetChanged before visible rows
        // redraw.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vodeo, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.vodeo_name);
        name.setText(list.get(position).getName());
        // Both branches set the colours, so a recycled view that was highlighted is reset when it
        // is reused for another row.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.WHITE);
            name.setTextColor(Color.parseColor("#FF2D8CF0"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
            name.setTextColor(Color.parseColor("#FF666666"));
        }
        return convertView;
    }
}
