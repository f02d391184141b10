/*
 * Binds Main items to rows in one of two styles chosen by type. Type "0" is a lawyer-assistance
 * entry with the hui and liang views hidden. Any other type is a consultation entry that shows
 * asktitle in the badge and count in liang. Both styles show cname and dname joined by a slash,
 * the demand, the charge after ￥, and a date.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Main;

public class MainListAdapter extends MyBaseAdapter<Main> {
    Context context;
    public MainListAdapter(Context context, List<Main> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Main bean) {
        TextView name =viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu=viewHolder.getView(R.id.consu);
        TextView view=viewHolder.getView(R.id.state);
        TextView qian=viewHolder.getView(R.id.qian);
        TextView data=viewHolder.getView(R.id.data);
        TextView hui=viewHolder.getView(R.id.hui);
        TextView liang=viewHolder.getView(R.id.liang);
// Both branches set the visibility and background explicitly, so neither style depends on what the
// view showed before. The badge text is two lines: asktitle "Free" gives " Free\n 咨询 ".
if (bean.getType().equals("0")){
    name.setText(" 律师\n 协助 ");
    hui.setVisibility(View.GONE);
    liang.setVisibility(View.GONE);
    name.setBackground(context.getResources().getDrawable(R.drawable.client_bg_main));
}else{
    name.setText(" "+bean.getAsktitle()+"\n 咨询 ");
    hui.setVisibility(View.VISIBLE);
    liang.setVisibility(View.VISIBLE);
    liang.setText(bean.getCount());
    name.setBackground(context.getResources().getDrawable(R.drawable.client_bg_main_xie));
}
        data.setText(bean.getCname()+"/"+bean.getDname());
        consu.setText(bean.getDemand());
        qian.setText("￥"+bean.getCoopcharge());
        // A non-empty date string is shown as it is. Only when it is empty is pubdate formatted as
        // month-day hour:minute, and that is left blank when pubdate is empty too.
        if (!Tools.isEmpty(bean.getDate())){
            address.setText(bean.getDate());
        }else{
            String time=bean.getPubdate();
            address.setText(
                    Tools.isTimeEmpty(time) ? ""
                            : Tools.formatMysqlTimestamp(time, "MM-dd HH:mm"));
        }

    }
}
