/*
 * A plain BaseAdapter that shows Good items as item_good tiles. A view is inflated only when none
 * is recycled, its four child views are cached in a ViewHolder tag, and they are refilled from the
 * item at each position. Each tile shows a thumbnail from the portal host, the title, the price
 * after ￥ in bold, and the watched-by count.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.Tools;
import feifei.library.view.smartimage.SmartImageView;

import java.util.List;

import mvp.model.Good;

public class SubAdapter extends BaseAdapter {
    /**
     * Kept by reference; getCount, getItem and getView read it directly, so it must not be null.
     */
    List<Good> fangcilist;
    LayoutInflater layoutInflater;
    Context context;
    /**
     * The position argument is only stored in foodpoition; nothing reads it.
     */
    public SubAdapter(Context context, List<Good>  fangci,int position) {
        this.context=context;
        fangcilist=fangci;
        // The inflater is fetched once from the context's system service and reused for every row.
        layoutInflater=(LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.foodpoition = position;
    }

    @Override
    public int getCount() {
        return fangcilist.size();
    }

    @Override
    public Object getItem(int position) {
        return fangcilist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves.
        return position;
    }
public int foodpoition;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and searched for its children; a recycled one already
        // carries its holder in the tag.
        if (convertView == null){
            convertView=layoutInflater.inflate(R.layout.item_good, null);
           viewHolder=new ViewHolder();

            viewHolder.good_img= (SmartImageView) convertView.findViewById(R.id.good_img);
            viewHolder.good_name= (TextView) convertView.findViewById(R.id.good_name);
            viewHolder.good_state= (TextView) convertView.findViewById(R.id.good_state);
            viewHolder.good_price= (TextView) convertView.findViewById(R.id.good_price);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }

            // Without a thumbnail the image is cleared, so a recycled row does not keep the
            // previous item's image.
            if (!Tools.isEmpty(fangcilist.get(position).getThumb())) {
                viewHolder.good_img.setImageUrl("http://m.lawyer-portal.example/" + fangcilist.get(position).getThumb());

            } else {
                viewHolder.good_img.setImageBitmap(null);
            }
            viewHolder.good_name.setText(fangcilist.get(position).getTitle());
            // A price of 9.9 shows as "￥9.9", and the next line draws it fake-bold through the
            // view's paint.
            viewHolder.good_price.setText("￥" + fangcilist.get(position).getPrice());
        viewHolder.good_price.getPaint().setFakeBoldText(true);
        // playcount 12 shows as "12人看过".
        viewHolder.good_state.setText(fangcilist.get(position).getPlaycount()+"人看过");

        return convertView;
    }
/**
 * Static, so a holder keeps no reference to the adapter; its public fields are set once when the
 * view is inflated.
 */
public static class ViewHolder{
    public SmartImageView good_img ;
    public TextView good_name ;
    public TextView good_state ;
    public TextView good_price ;
}
}
