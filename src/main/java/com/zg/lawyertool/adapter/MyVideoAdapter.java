/*
 * Binds Good items to video tiles. Each tile shows a thumbnail loaded from the portal host by
 * relative path, the title, the price after ￥ in bold, and a watched-by count built from
 * playcount.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.MyBaseAdapter;
import feifei.library.util.MyViewHolder;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.SmartImageView;

import java.util.List;

import mvp.model.Good;

public class MyVideoAdapter extends MyBaseAdapter<Good> {
    Context context;
public MyVideoAdapter(Context context, List<Good> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder viewHolder, Good bean) {
        SmartImageView good_img = viewHolder.getView(R.id.good_img);
        TextView good_name = viewHolder.getView(R.id.good_name);
        TextView good_state = viewHolder.getView(R.id.good_state);
        TextView good_price = viewHolder.getView(R.id.good_price);
        // Without a thumbnail the image is cleared, so a recycled view does not keep the old
        // image.
        if (!Tools.isEmpty(bean.getThumb())) {
            good_img.setImageUrl("http://m.lawyer-portal.example/" + bean.getThumb());

        } else {
            good_img.setImageBitmap(null);
        }
        good_name.setText(bean.getTitle());
        good_price.setText("￥" + bean.getPrice());
        // Fake bold thickens the strokes through the TextView's paint, so the price looks bold
        // without a bold typeface.
        good_price.getPaint().setFakeBoldText(true);
        // playcount 12 is shown as "12人看过", meaning twelve people watched.
        good_state.setText(bean.getPlaycount() + "人看过");

    }
}
