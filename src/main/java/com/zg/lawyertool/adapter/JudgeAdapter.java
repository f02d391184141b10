/*
 * Binds Vodeocomment entries to rows. Each row gets a lawyer label from state, a star rating from
 * score, the commenter name with a fallback label, and an avatar loaded from the portal host by
 * relative path. It also shows the comment time as month-day hour:minute in the address view and
 * the comment text in con.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.List;

import mvp.model.Vodeocomment;

public class JudgeAdapter extends MyBaseAdapter<Vodeocomment> {
    Context context;
    public JudgeAdapter(Context context, List<Vodeocomment> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Vodeocomment bean) {
        TextView name = viewHolder.getView(R.id.name);
       RoundSmartImageView imageView = viewHolder.getView(R.id.imageView);
        TextView vip= viewHolder.getView(R.id.vip);
        TextView address = viewHolder.getView(R.id.address);
        TextView con = viewHolder.getView(R.id.con);
    RatingBar rationbar = viewHolder.getView(R.id.rationbar);
        // States 1 and 2 both show the certified-lawyer label, 3 shows the VIP label, and 0 clears
        // it. Any other value leaves the label unchanged.
        if (bean.getState().equals("0")){
            vip.setText("");
        }else if(bean.getState().equals("1")){
            vip.setText("认证律师");
        }else if(bean.getState().equals("2")){
            vip.setText("认证律师");
        }else if(bean.getState().equals("3")){
            vip.setText("VIP律师");
        }
        // RatingBar.setRating takes a float, so score must be numeric here, unlike the string
        // fields around it.
        rationbar.setRating(bean.getScore());

        String time = bean.getComtime();
        // An empty username shows the uncertified-lawyer label, so the name view is always
        // written.
        if (!Tools.isEmpty(bean.getUsername())) {
            name.setText(bean.getUsername());
        }else{
            name.setText("未认证律师");
        }
        // Without a logo the picture is cleared, so a recycled row does not show the previous
        // item's picture.
        if (!Tools.isEmpty(bean.getLogo())){
           imageView.setImageUrl("http://m.lawyer-portal.example/"+ bean.getLogo());

        }else{
           imageView.setImageBitmap(null);
        }
        // The view named address holds the comment time, not a location.
        address.setText(
                Tools.isTimeEmpty(time) ? ""
                        : Tools.formatMysqlTimestamp(time, "MM-dd HH:mm"));
        con.setText(bean.getContent());

    }
}
