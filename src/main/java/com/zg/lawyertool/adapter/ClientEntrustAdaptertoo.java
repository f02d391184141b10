/*
 * Binds Client records to rows as ClientEntrustAdapter does, but labels each row by its state
 * code, splits the type name over two lines and shows three place names. The adapter keeps no
 * state beyond the context; each convert call rewrites each text view it touches.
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

public class ClientEntrustAdaptertoo extends MyBaseAdapter<Client> {
    Context context;

    public ClientEntrustAdaptertoo(Context context, List<Client> datas, int layoutId) {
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
        try {
            // Codes are matched as exact strings "1" to "5", "-1" and "0"; a null state throws
            // inside the try and, like any unknown code, ends in the default label.
            if (bean.getState().equals("1")) {
                name.setText("等待报价");
            } else if (bean.getState().equals("2")) {
                name.setText("已报价");
            } else if (bean.getState().equals("3")) {
                name.setText("约谈");
            } else if (bean.getState().equals("4")) {
                name.setText("代理");
            } else if (bean.getState().equals("5")) {
                name.setText("完成");
            } else if (bean.getState().equals("-1")) {
                name.setText("未被选中");
            } else if (bean.getState().equals("0")) {
                name.setText("竞标中");
            } else {
                name.setText("等待投标");
            }
        } catch (Exception e) {
            e.printStackTrace();
            name.setText("等待投标");
        }

        String time = bean.getPubdate();
        xiang2.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "MM/dd HH:mm"));
        // state receives the record's type, while the state code drives name above.
        state.setText(bean.getType());
        // Splits the type name into two 2-character lines; a name shorter than 4 characters stays
        // on one line.
        String tname = bean.getTname();
        // Characters after the fourth are dropped, e.g. "ABCDEF" becomes " AB\n CD ".
        consu.setText(tname.length() < 4 ? " " + tname + " " : " " + tname.substring(0, 2) + "\n " + tname.substring(2, 4) + " ");
        xiang.setText(bean.getPubcontent());
        // Three name fields joined by hyphens, e.g. "P-C-D".
        address.setText(bean.getPname() + "-" + bean.getCname() + "-" + bean.getDname());
        textView9.setText("已有" + bean.getCounts() + "人竞标");
    }
}
