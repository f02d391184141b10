/*
 * Lists XiangQing records as title and value pairs, one row each, through a plain BaseAdapter.
 * getView inflates the item layout only when no recycled view is offered, caches the two text
 * views in a ViewHolder stored in the view's tag, and sets both texts on every call so reused rows
 * show the current record.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.lawyertool.R;

import java.util.List;

import mvp.model.XiangQing;

public class ClientXiangQingAdapter extends BaseAdapter {
    private Context context;
    List<XiangQing> fangcilist;
    Boolean state = false;

    public ClientXiangQingAdapter(Context context, List<XiangQing> fangci) {
        this.context = context;
        this.fangcilist = fangci;

    }

    @Override
    public int getCount() {
        // Row count follows the list given to the constructor, which is kept as the same object.
        return this.fangcilist.size();
    }

    @Override
    public Object getItem(int position) {
        return fangcilist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        final ViewHolder viewHolder;
        LayoutInflater minflater = LayoutInflater.from(context);
        if (converView == null) {// 新建一个converView, 用来盛装某一版块的view构建和显示
            viewHolder = new ViewHolder();
            converView = minflater.inflate(R.layout.item_client_xiangqing, null);// 填充view     此处也就是item版块的相应view
            viewHolder.daa = (TextView) converView.findViewById(R.id.daa);
            viewHolder.consu2 = (TextView) converView.findViewById(R.id.consu2);
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }
        viewHolder.daa.setText(fangcilist.get(position).getFlowtitle());
        viewHolder.consu2.setText(fangcilist.get(position).getValue());
        return converView;
    }

    /**
     * Holds the two text views of one inflated row.
     */
    final class ViewHolder {
        TextView consu2, daa;
    }
}
