/*
 * Fills one list row per Assist record through MyBaseAdapter's convert hook, which hands over a
 * MyViewHolder for finding child views by id. Each call writes the type name as a badge, the two
 * place names, the demand text, a status label, the bold charge and the short publication time, so
 * every field it sets reflects only the current record.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Assist;

public class AssistListAdapter extends MyBaseAdapter<Assist> {
    Context context;

    public AssistListAdapter(Context context, List<Assist> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Assist bean) {
        TextView name = viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu = viewHolder.getView(R.id.consu);
        TextView state = viewHolder.getView(R.id.state);
        TextView qian = viewHolder.getView(R.id.qian);
        TextView data = viewHolder.getView(R.id.data);
        // Splits the type name into two 2-character lines, e.g. "ABCD" becomes " AB\n CD ". A name
        // shorter than 4 characters stays on one line.
        String tname = bean.getCooptypename();
        // Characters past the fourth are dropped, e.g. "ABCDEF" shows as " AB\n CD ".
        name.setText(tname.length() < 4 ? " " + tname + " " : " " + tname.substring(0, 2) + "\n " + tname.substring(2, 4) + " ");
        data.setText(bean.getCname() + "-" + bean.getDname());
        consu.setText(bean.getDemand());
        String temp = bean.getCoopstatus();
        try {
            // Switching on a null status throws NullPointerException, which the catch turns into
            // an empty label; any code other than the five listed, such as "3", also clears the
            // label.
            switch (temp) {
                case "1":
                    state.setText("招标中");
                    break;
                case "2":
                    state.setText("进行中");
                    break;
                case "31":
                    state.setText("已完成");
                    break;
                case "32":
                    state.setText("已关闭");
                    break;
                case "41":
                    state.setText("投诉受理中");
                    break;
                default:
                    state.setText("");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            state.setText("");
        }
        qian.setText(bean.getCoopcharge());
        qian .getPaint().setFakeBoldText(true);
        String time = bean.getPubdate();
        // An empty timestamp leaves the field blank; otherwise it is reformatted to month-day
        // hour:minute.
        address.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "MM-dd HH:mm"));
    }
}
