/*
 * Shows one row per ClientHui record: avatar, name with a fixed suffix, special field and analysis
 * text. getView inflates a row only when no recycled view is offered, keeps its child views in a
 * ViewHolder stored in the view's tag, and rebinds every field on each call. Tapping the avatar
 * opens LsResultActivity with the record's lawyer user id under the "ids" extra.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.LsResultActivity;

import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.List;

import mvp.model.ClientHui;

public class ClientResultHuiAdapter extends BaseAdapter {
    private Context context;
    List<ClientHui> fangcilist;

    public ClientResultHuiAdapter(Context context, List<ClientHui> fangci) {
        this.context = context;
        this.fangcilist = fangci;
    }

    @Override
    public int getCount() {
        // Size of the list given to the constructor; the same list object is kept, not a copy, and
        // a null list would make this throw.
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
        ViewHolder viewHolder;
        LayoutInflater minflater = LayoutInflater.from(context);
        if (converView == null) {// 新建一个converView, 用来盛装某一版块的view构建和显示
            viewHolder = new ViewHolder();
            converView = minflater.inflate(R.layout.item_client_fenxi, null);// 填充view     此处也就是item版块的相应view

            viewHolder.imageView = (RoundSmartImageView) converView.findViewById(R.id.imageView);
            viewHolder.name = (TextView) converView.findViewById(R.id.name);
            viewHolder.xx = (TextView) converView.findViewById(R.id.xx);
            viewHolder.consu = (TextView) converView.findViewById(R.id.consu);
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }
        viewHolder.imageView.setImageUrl("http://m.portal.example/" + fangcilist.get(position).getLogo());
        // The listener is replaced on each bind so a recycled row opens the profile for its
        // current position.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LsResultActivity.class);
                // The key here is getLawyeruserid, where ClientRecyclerAdapter passes getUserid
                // under the same "ids" name.
                intent.putExtra("ids", fangcilist.get(position).getLawyeruserid());
                context.startActivity(intent);
            }
        });
        viewHolder.name.setText(fangcilist.get(position).getUsername() + "律师");

        viewHolder.consu.setText(fangcilist.get(position).getAnalysis());
        viewHolder.xx.setText(fangcilist.get(position).getHspecial());
        return converView;
    }

    final class ViewHolder {
        RoundSmartImageView imageView;
        TextView name, consu;
        TextView xx;
    }
}
