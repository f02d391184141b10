/*
 * Fills one list row per Viplist item through the convert hook of MyBaseAdapter. The logo is
 * loaded from a path relative to the site root into a rounded image view, the name gets a
 * VIP-lawyer suffix, and the firm is shown beneath it.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.List;

import mvp.model.Viplist;

public class VipListAdapter extends MyBaseAdapter<Viplist> {
    Context context;

    public VipListAdapter(Context context, List<Viplist> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Viplist bean) {
        RoundSmartImageView imageView = viewHolder.getView(R.id.imageView);
        TextView name = viewHolder.getView(R.id.username);
        TextView fenxishi = viewHolder.getView(R.id.fenxishi);
        // The URL is set in both branches, so every row sets the image view's URL, even when the
        // logo is empty.
        if (!Tools.isEmpty(bean.getLogo())) {
            imageView.setImageUrl("http://m.lawsite.example/" + bean.getLogo());
        } else {
            imageView.setImageUrl("");
        }
        // For example, username "Li" is shown as "Li- VIP律师".
        name.setText(bean.getUsername() + "- VIP律师");
        fenxishi.setText(bean.getFirm());
    }
}
