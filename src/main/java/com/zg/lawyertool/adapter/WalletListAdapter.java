/*
 * Draws one wallet transaction per row. The amount is coloured by direction, a status label is
 * chosen from the ifsuccess code, and the change reason and change date are shown beside them.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;

import java.util.List;

import mvp.model.Wallet;

public class WalletListAdapter extends MyBaseAdapter<Wallet> {
    Context context;

    public WalletListAdapter(Context context, List<Wallet> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Wallet bean) {

        TextView textView2 = viewHolder.getView(R.id.textView2);
        TextView textView = viewHolder.getView(R.id.textView);
        TextView wallet = viewHolder.getView(R.id.wallet);
        TextView state = viewHolder.getView(R.id.textView3);
        // State "0" shows the amount in red exactly as given. Any other state shows it in green
        // with a leading plus, so "50" becomes "+50". A null state throws here.
        if (bean.getState().equals("0")) {
            wallet.setTextColor(Color.RED);
            wallet.setText(bean.getHangename());
        } else {
            wallet.setTextColor(Color.parseColor("#25ba51"));
            wallet.setText("+" + bean.getHangename());
        }
        // Codes "2", "1" and "0" mean withdrawal failed, withdrawal succeeded and processing. Any
        // other non-null code falls through to a plain transaction-success label.
        if (bean.getIfsuccess().equals("2")) {
            state.setText("提现失败");
        } else if (bean.getIfsuccess().equals("1")) {
            state.setText("提现成功");
        } else if (bean.getIfsuccess().equals("0")) {
            state.setText("处理中");
        } else {
            state.setText("交易成功");
        }

        textView2.setText(bean.getChangereason());

        String time = bean.getChangedate();
        // Times that Tools.isTimeEmpty rejects leave the text blank instead of going to the
        // formatter.
        textView.setText((Tools.isTimeEmpty(time)) ? "" : Tools.formatMysqlTimestamp(time, "yyyy/MM/dd HH:mm"));
    }

}
