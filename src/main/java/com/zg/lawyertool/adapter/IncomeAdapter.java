/*
 * Binds LsShou income records to list rows. Each row shows the endwork date as month-day, the
 * coopcharge after a ￥ sign, and a completion line whose wording depends on coopstatus.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.LsShou;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

public class IncomeAdapter extends MyBaseAdapter<LsShou> {
    Context context;
public IncomeAdapter(Context context, List<LsShou> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, LsShou bean) {
        TextView textView2 = viewHolder.getView(R.id.textView2);
        TextView textView = viewHolder.getView(R.id.textView);
        TextView wallet= viewHolder.getView(R.id.wallet);
        String time = bean.getEndwork();
        textView2.setText(
                Tools.isTimeEmpty(time) ? ""
                        : Tools.formatMysqlTimestamp(time, "MM-dd"));
        wallet.setText("￥"+bean.getCoopcharge());
       // Statuses 31, 32 and 44 give the collaboration wording and 99 gives the case-commission
       // wording; any other status leaves textView as it was. Only the first character of the
       // username is kept, followed by "**", so "Abc" becomes "A**". The username must therefore
       // be non-empty.
       if (bean.getCoopstatus().equals("31")||bean.getCoopstatus().equals("32")||bean.getCoopstatus().equals("44")){
           textView.setText("完成"+bean.getCname()+bean.getUsername().subSequence(0,1) + "**的律师协作");

       }else if (bean.getCoopstatus().equals("99")){
           textView.setText("完成"+bean.getCname()+bean.getUsername().subSequence(0,1) + "**的案件委托");
       }


    }

}
