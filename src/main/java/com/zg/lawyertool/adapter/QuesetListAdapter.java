/*
 * Binds QuestList entries, each a question with its answer, to rows. A row shows the title, dizhi,
 * the question, the answer in a fixed three-line area, the reward, the reply count and the answer
 * time. Two flags toggle the follow-up marker and the cn image.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.QuestList;

public class QuesetListAdapter extends MyBaseAdapter<QuestList> {
    Context context;
    public QuesetListAdapter(Context context, List<QuestList> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, QuestList bean) {
        TextView name =viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView daa=viewHolder.getView(R.id.daa);
        TextView consu=viewHolder.getView(R.id.consu);
        TextView jin=viewHolder.getView(R.id.jin);
    TextView textView=viewHolder.getView(R.id.textView);
    TextView data=viewHolder.getView(R.id.data);
        ImageView cn=viewHolder.getView(R.id.cn);
        TextView zhui=viewHolder.getView(R.id.zhui);
        // ifneedreply "1" shows the follow-up marker and any other value hides it, so the marker's
        // visibility is set on every bind.
        if (bean.getIfneedreply().equals("1")){
            zhui.setVisibility(View.VISIBLE);
        }else{
            zhui.setVisibility(View.GONE);
        }
        name.setText(bean.getAsktitle());
        address.setText(bean.getDizhi());
        consu.setText(bean.getAskcontent());
        // setLines makes the answer view exactly three lines tall whatever the answer's length.
        daa.setLines(3);
        daa.setText(bean.getAnswercontent());
        // paymoney 20 shows as "赏金20" (reward 20), and count 3 below shows as "回复3".
        jin.setText("赏金"+bean.getPaymoney());
    textView.setText("回复"+bean.getCount());
    String time=bean.getAnswertime();
    data.setText(Tools.isTimeEmpty(time) ? ""
                : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
// ifchecked "0" hides the cn image; every other value shows it.
if (bean.getIfchecked().equals("0")){
    cn.setVisibility(View.GONE);
}else{
    cn.setVisibility(View.VISIBLE);
}
    }

}
