/*
 * Binds News messages to rows. msgtype picks a label (0 system message, 1 site mail, 2 other),
 * sendtime is shown as year-month-day hour:minute or blank, and msgcontent fills consu.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.News;

public class NewsAdapter extends MyBaseAdapter<News> {
    Context context;
    public NewsAdapter(Context context, List<News> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, News bean) {
        TextView name =viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu=viewHolder.getView(R.id.consu);

        // Any msgtype other than "0", "1" or "2" leaves name with whatever text the view last
        // held.
        if ( bean.getMsgtype().equals("0")){
            name.setText("系统消息");
        }else if ( bean.getMsgtype().equals("1")){
            name.setText("站内信");
        }else if ( bean.getMsgtype().equals("2")){
            name.setText("其它");
        }
        String time=bean.getSendtime();
        address.setText(Tools.isTimeEmpty(time) ? ""
                : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
        consu.setText(bean.getMsgcontent());
    }

}
