/*
 * Binds Evaluate records to list rows. The category label and headline come from asktitle, and the
 * review date rdate is shown as year-month-day hour:minute, or left blank when empty.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Evaluate;

public class IsEvaluateAdapter extends MyBaseAdapter<Evaluate> {
    Context context;
    public IsEvaluateAdapter(Context context, List<Evaluate> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Evaluate bean) {
        TextView name= viewHolder.getView(R.id.name);
        TextView xiang=viewHolder.getView(R.id.xiang);
        TextView consu=viewHolder.getView(R.id.consu);
        TextView sj=viewHolder.getView(R.id.sj);
        // asktitle "1" is a public consultation whose answer was picked as best, so no score is
        // shown. "2" (commission) and "3" (assistance) show the received score: rscore 5 gives
        // "收到评价5分". Any other value leaves consu and name unset.
        if (bean.getAsktitle().equals("1")){
            consu.setText("公开咨询");
            name.setText("被选为最佳答案");
        }else if(bean.getAsktitle().equals("2")){
            consu.setText("委托");
            name.setText("收到评价"+bean.getRscore()+"分");
        }else if(bean.getAsktitle().equals("3")){
            consu.setText("协助");
            name.setText("收到评价"+bean.getRscore()+"分");
        }

        String time = bean.getRdate();
        sj.setText(
                Tools.isTimeEmpty(time) ? ""
                        : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
     xiang.setText(bean.getRcontent());

    }
}
