/*
 * Binds ConsuletList consultation records to rows through MyBaseAdapter's convert hook. The first
 * two characters of the ask title pick both the label text and its background drawable, and the
 * remaining fields fill in place, content, payment, reply count and ask time.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.L;
import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.ConsuletList;

public class ConsuletListAdapter extends MyBaseAdapter<ConsuletList> {
    Context context;

    public ConsuletListAdapter(Context context, List<ConsuletList> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, ConsuletList bean) {
        TextView name = viewHolder.getView(R.id.name);
        TextView address = viewHolder.getView(R.id.address);
        TextView consu = viewHolder.getView(R.id.consu);
        TextView jin = viewHolder.getView(R.id.qian);
        TextView textView = viewHolder.getView(R.id.textView);
        TextView data = viewHolder.getView(R.id.data);
        // Requires an ask title of at least two characters: a title of length 2 is used whole, any
        // longer one is cut to its first two, and a shorter one makes substring throw.
        String type = "";
        if (bean.getAsktitle().length() == 2) {
            type = bean.getAsktitle();
        } else {
            type = bean.getAsktitle().substring(0, 2);
        }
        // A prefix outside the nine listed cases leaves the label's background as it was.
        switch (type) {
            case "婚姻":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_main));
                break;
            case "刑事":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_xingshi));
                break;
            case "合同":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_hetong));
                break;
            case "交通":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_jiaotong));
                break;
            case "房产":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_fangchan));
                break;
            case "劳动":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_laodong));
                break;
            case "医疗":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_yiliao));
                break;
            case "债权":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_zhaiquan));
                break;
            case "其它":
                name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.client_bg_qita));
                break;
        }
        L.l("bean.getAsktitle()==" + bean.getAsktitle());
        // Same two-character prefix as type above, so the text matches the chosen background.
        if (bean.getAsktitle().length() == 2) {
            name.setText(bean.getAsktitle());
        } else {
            name.setText(bean.getAsktitle().substring(0, 2));
        }
        data.setText(bean.getDizhi());
        // Every plain space in the content is replaced by the string resource aaa; replaceAll
        // reads the single space as a regex matching only that character.
        consu.setText(bean.getAskcontent().replaceAll(" ", context.getResources().getString(R.string.aaa)));
        // jin is the view with id qian, shown in bold.
        jin.setText(bean.getPaymoney());
        jin.getPaint().setFakeBoldText(true);
        // Reply count follows a fixed prefix, e.g. 4 gives "回复4".
        textView.setText("回复" + bean.getCount());
        String time = bean.getAskdate();
        // A blank time shows nothing; otherwise month-day hour:minute.
        address.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "MM-dd HH:mm"));
    }
}
