/*
 * Binds Client records to bid-list rows through MyBaseAdapter's convert hook, writing the
 * publication time, type, a two-character type label, content, place names and bid count into the
 * row's text views.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Client;

public class ClientEntrustAdapter extends MyBaseAdapter<Client> {
    Context context;

    public ClientEntrustAdapter(Context context, List<Client> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Client bean) {
        TextView name = viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu = viewHolder.getView(R.id.consu);
        TextView xiang = viewHolder.getView(R.id.xiang);
        TextView xiang2 = viewHolder.getView(R.id.xiang2);
        TextView textView9 = viewHolder.getView(R.id.textView9);
        TextView state = viewHolder.getView(R.id.state);
        RelativeLayout rel = viewHolder.getView(R.id.rel);

        // Every row gets the same fixed label here, whatever the record's own state.
        name.setText("等待投标");
        String time = bean.getPubdate();
        xiang2.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "MM/dd HH:mm"));
        state.setText(bean.getType());
        // Requires a type name of at least two characters; a shorter one makes substring throw.
        consu.setText(bean.getTname().substring(0, 2));
        xiang.setText(bean.getPubcontent());
        address.setText(bean.getPname() + "-" + bean.getCname() );
        // The count sits between two fixed text pieces, e.g. a count of 3 gives "已有3人竞标".
        textView9.setText("已有" + bean.getCounts() + "人竞标");
    }
}
