/*
 * ListView adapter for a list of ClientZhui entries. Each row shows its update time, its content,
 * and an icon and background chosen by type. getView inflates item_zhui only when no view is
 * offered for reuse. It stores the child lookups in a ViewHolder kept as the view's tag, so reused
 * rows skip findViewById. The constructor keeps the caller's list itself, so later edits to that
 * list change what the adapter reports.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ClientZhui;

public class ZhuiAdapter extends BaseAdapter {
    /**
     * The constructor always replaces this empty list; a null argument would make getCount throw.
     */
    List<ClientZhui> fangcilist = new ArrayList<ClientZhui>();

    private Context context;

    public ZhuiAdapter(Context context, List<ClientZhui> fangci) {
        this.context = context;
        this.fangcilist = fangci;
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
        // The position doubles as the id, so an id belongs to a slot in the list, not to an entry.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {

        LayoutInflater minflater = LayoutInflater.from(context);

        ViewHolder viewHolder;

        if (converView == null) {
            viewHolder = new ViewHolder();
            converView = minflater.inflate(R.layout.item_zhui, null);
            viewHolder.imageView = (ImageView) converView
                    .findViewById(R.id.tu);
            viewHolder.daa = (TextView) converView.findViewById(R.id.daa);
            viewHolder.consu2 = (TextView) converView.findViewById(R.id.consu2);
            viewHolder.rea_a = (RelativeLayout) converView.findViewById(R.id.rea_a);
            // The else branch below casts the tag, so it relies on every reused view having been
            // made by this branch.
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }
        String time = fangcilist.get(position).getUpdatetime();
        // For example, an update time formatted with "MM-dd HH:mm" reads like "03-07 14:05"; empty
        // times give blank text.
        viewHolder.daa.setText((Tools.isTimeEmpty(time)) ? "" : Tools.formatMysqlTimestamp(time, "MM-dd HH:mm"));
        viewHolder.consu2.setText(fangcilist.get(position).getContent());
        // Type "1" uses the zhui_da icon on a light grey background and type "0" uses the zhui_wen
        // icon on white. Any other type sets neither, so a reused view keeps the icon and
        // background of the row it last showed.
        if(fangcilist.get(position).getType().equals("1")){
            viewHolder.imageView.setImageResource(R.drawable.zhui_da);
            viewHolder.rea_a.setBackgroundColor(Color.parseColor("#F3F3F3"));
        }else if(fangcilist.get(position).getType().equals("0")){
            viewHolder.imageView.setImageResource(R.drawable.zhui_wen);
            viewHolder.rea_a.setBackgroundColor(Color.WHITE);
        }

        return converView;
    }


    /**
     * Holds the four child views of one row so they are looked up only once per inflated view.
     */
    final class ViewHolder {
        ImageView imageView;
        TextView daa;
        TextView consu2;
        RelativeLayout rea_a;

    }
}
