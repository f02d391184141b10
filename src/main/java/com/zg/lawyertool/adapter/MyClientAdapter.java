/*
 * Binds Client bid entries to rows. checktype switches the row between two looks by toggling the
 * count views, the textView9 note and the rel header colour. state maps to a bid-progress label.
 * Publication time, case type, dizhi, a second timestamp from datetimes and the amount in 元 fill
 * the rest.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Client;

public class MyClientAdapter extends MyBaseAdapter<Client> {
    Context context;
    public MyClientAdapter(Context context, List<Client> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Client bean) {
        TextView name =viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu=viewHolder.getView(R.id.consu);
     TextView xiang=viewHolder.getView(R.id.xiang);
        TextView xiang2=viewHolder.getView(R.id.xiang2);
    TextView tx=viewHolder.getView(R.id.textView9);
    TextView qian=viewHolder.getView(R.id.qian);
        TextView huashu=viewHolder.getView(R.id.textView10);
        TextView textView11=viewHolder.getView(R.id.textView11);
        TextView textView12=viewHolder.getView(R.id.textView12);
        RelativeLayout rel =viewHolder.getView(R.id.rel);
        // checktype "0" shows textView10, textView11 (holding count) and textView12, hides
        // textView9, and colours the header #07A7E1. "1" reverses the visibility and uses #A597BA.
        // Any other value keeps the visibility and colour the view already had.
        if ( bean.getChecktype().equals("0")){
            textView11.setText(bean.getCount());
            huashu.setVisibility(View.VISIBLE);
            textView11.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.VISIBLE);
            tx.setVisibility(View.GONE);
            rel.setBackgroundColor(Color.parseColor("#07A7E1"));

        }else if ( bean.getChecktype().equals("1")){
            huashu.setVisibility(View.GONE);
            textView11.setVisibility(View.GONE);
            textView12.setVisibility(View.GONE);
            tx.setVisibility(View.VISIBLE);
            rel.setBackgroundColor(Color.parseColor("#A597BA"));
        }
        // States 1 to 6 map to bid placed, interviewing, in progress, bid failed, case ended and
        // case closed. Any exception thrown while reading state is caught and printed, and name is
        // left unset. The remaining fields below are still filled.
        try {
            if (bean.getState().equals("1")){
                name.setText("已投标");
            }else if (bean.getState().equals("2")){
                name.setText("约谈中");
            }else if (bean.getState().equals("3")){
                name.setText("进行中");
            }else if (bean.getState().equals("4")){
                name.setText("竞标失败");
            }else if (bean.getState().equals("5")){
                name.setText("案件结束");
            }else if (bean.getState().equals("6")){
                name.setText("案件关闭");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String time=bean.getPubdate();
        address.setText(Tools.isTimeEmpty(time) ? ""
                        : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
        consu.setText(bean.getCasetype());
        xiang.setText(bean.getDizhi());
        // datetimes uses the same year-month-day hour:minute pattern as pubdate and is blank when
        // empty.
        xiang2.setText(
                Tools.isTimeEmpty(bean.getDatetimes()) ? ""
                        : Tools.formatMysqlTimestamp(bean.getDatetimes(), "yyyy-MM-dd HH:mm"));
        // The amount is followed by 元 here instead of being preceded by the ￥ sign.
        qian.setText(bean.getAmount()+"元");
    }

}
