/*
 * Binds Evaluate records through MyBaseAdapter's convert hook, using the ask title as a code that
 * picks the kind label and headline, then writing the review time and content.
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

public class EvaluateAdapter extends MyBaseAdapter<Evaluate> {
    Context context;

    public EvaluateAdapter(Context context, List<Evaluate> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Evaluate bean) {
        TextView name = viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu = viewHolder.getView(R.id.consu);
        TextView xiang = viewHolder.getView(R.id.xiang);
        // Codes "1", "2" and "3" are matched; any other value leaves consu and name unset by this
        // call, and a null one throws, as nothing catches it.
        if (bean.getAsktitle().equals("1")) {
            consu.setText("公开咨询");
            name.setText("被选为最佳答案");
        } else if (bean.getAsktitle().equals("2")) {
            consu.setText("委托");
            name.setText("收到评价" + bean.getRscore() + "分");
        } else if (bean.getAsktitle().equals("3")) {
            consu.setText("协助");
            name.setText("收到评价" + bean.getRscore() + "分");
        }
        String time = bean.getRdate();
        // Full date and minute, blank when the time is empty.
        address.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
        xiang.setText(bean.getRcontent());
    }
}
