/*
 * Shows lawyer answers from ClientResultlist items, caching each row's child views in a ViewHolder
 * kept in the row's tag. For each position getView resets the recycled row, fills name, texts,
 * time, place names and the cn badge, and makes the avatar open LsResultActivity with the lawyer's
 * user id. The answer field is parsed as a JSON array of ClientZhui follow-ups shown in a nested
 * ListViewForScrollView through ZhuiAdapter, and the shou arrow hides or shows that nested list.
 * The list and state fields are shared by all rows, while click handlers capture their own row's
 * holder and position.
 */
package com.zg.lawyertool.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.LsResultActivity;
import com.zg.lawyertool.util.ListViewForScrollView;

import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ClientResultlist;
import mvp.model.ClientZhui;

import org.json.JSONArray;
import org.json.JSONException;

public class ClientRecyclerAdapter extends BaseAdapter {
    /**
     * Replaced on each getView call whose answer parses, so this field only holds the follow-ups
     * of the row bound last.
     */
    List<ClientZhui> list;
    private Context context;
    /**
     * Source of every row; getCount, getItem and getView all index into it, and it is the caller's
     * own list object, not a copy.
     */
    List<ClientResultlist> fangcilist;
    /**
     * One flag shared by every row, set by the arrows' taps; a tap toggles by its own row's list
     * visibility, not by this flag.
     */
    Boolean state=false;

    public ClientRecyclerAdapter(Context context, List<ClientResultlist> fangci) {
        this.context = context;
        this.fangcilist = fangci;

    }

    @Override
    public int getCount() {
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
            converView = minflater.inflate(R.layout.item_clentresult, null);// 填充view     此处也就是item版块的相应view
            viewHolder.imageView = (RoundSmartImageView) converView.findViewById(R.id.imageView);
            viewHolder.name = (TextView) converView.findViewById(R.id.zixun_name);
            viewHolder.xx = (TextView) converView.findViewById(R.id.zixun_xx);
            viewHolder.address = (TextView) converView.findViewById(R.id.zixun_address);
            viewHolder.consu = (TextView) converView.findViewById(R.id.zixun_consu);
            viewHolder.sj = (TextView) converView.findViewById(R.id.zixun_sj);
            viewHolder.cn = (ImageView) converView.findViewById(R.id.cn);
            viewHolder.shou = (ImageView) converView.findViewById(R.id.shou);
            viewHolder.xingdong_consu = (TextView) converView.findViewById(R.id.xingdong_consu);
            viewHolder.fagui_consu = (TextView) converView.findViewById(R.id.fagui_consu);
            viewHolder.consult_list = (ListViewForScrollView) converView.findViewById(R.id.consult_list);
            // The holder is kept in the view's tag so a recycled view skips the findViewById
            // lookups.
            converView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) converView.getTag();
        }

        viewHolder.imageView.setImageUrl("http://m.portal.example/" + fangcilist.get(position).getLogo());
        // A new listener is set on each bind so the click uses this call's position, not the one
        // the recycled view was first built for.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LsResultActivity.class);
                intent.putExtra("ids", fangcilist.get(position).getUserid());
                context.startActivity(intent);
            }
        });
        viewHolder.name.setText(fangcilist.get(position).getUsername() + "律师");
        viewHolder.consu.setText(fangcilist.get(position).getAnswercontent());
        viewHolder.xingdong_consu.setText(fangcilist.get(position).getSuggestion());
        viewHolder.fagui_consu.setText(fangcilist.get(position).getLaw());
        Boolean flag=true;
                if (flag) {
                    flag = false;
                    // flag is false by now, so consu shows its whole text: no ellipsis, and
                    // setSingleLine(false) lets it wrap.
                    viewHolder.consu.setEllipsize(null);// 展开
                    viewHolder.consu.setSingleLine(flag);
                } else {
                    flag = true;
                    viewHolder.consu.setEllipsize(TextUtils.TruncateAt.END);// 收缩
                }
        String time = fangcilist.get(position).getAnswertime();
        viewHolder.sj.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
        viewHolder.address.setText(fangcilist.get(position).getPname() + "/" + fangcilist.get(position).getDname() + "/" + fangcilist.get(position).getCname());
        viewHolder.xx.setText(fangcilist.get(position).getHspecial());
        viewHolder.cn.setVisibility(View.GONE);
        // getIfchecked must not be null, since this comparison is outside the try; "0" hides the
        // cn badge and any other value shows it.
        if (fangcilist.get(position).getIfchecked().equals("0")) {
            viewHolder.cn.setVisibility(View.GONE);
        } else {
            viewHolder.cn.setVisibility(View.VISIBLE);
        }
        String jaa = fangcilist.get(position).getAnswer();
        // A recycled view starts expanded, with no follow-ups and no arrow, as a new one does.
        viewHolder.consult_list.setVisibility(View.VISIBLE);
        viewHolder.shou.setImageDrawable(context.getResources().getDrawable(R.drawable.client_shou));
        viewHolder.shou.setVisibility(View.GONE);
        viewHolder.consult_list.setAdapter(null);
        try {
            // The answer must be a JSON array string. If parsing fails, the catch only logs, and
            // the row keeps no follow-ups and no arrow.
            JSONArray jsonObjs = new JSONArray(jaa);
            list = new ArrayList<>();
            // org.json parses the answer to check it is an array, then it is written back to a
            // string for fastjson to map into ClientZhui objects; an empty array "[]" gives an
            // empty list and keeps the arrow hidden.
            list.addAll(JSON.parseArray(String.valueOf(jsonObjs), ClientZhui.class));
            L.l("list==" + list.size());
            if (list.size() > 0) {
                viewHolder.shou.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shou.setVisibility(View.GONE);
            }
            // Each row gets its own ZhuiAdapter, replacing the null adapter set above.
            viewHolder.consult_list.setAdapter(new ZhuiAdapter(context, list));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 点击切换追问列表的展开与收起
        viewHolder.shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this row's list is hidden, it is shown again and the flag is cleared;
                // otherwise the list is hidden.
                if (viewHolder.consult_list.getVisibility() != View.VISIBLE){
                    viewHolder.consult_list.setVisibility(View.VISIBLE);
                    viewHolder.shou.setImageDrawable(context.getResources().getDrawable(R.drawable.client_shou));
                    state=false;
                }else{
                    state=true;
                    viewHolder.consult_list.setVisibility(View.GONE);
                    viewHolder.shou.setImageDrawable(context.getResources().getDrawable(R.drawable.client_zhan));
                }
            }
        });

        return converView;
    }

    /**
     * Caches one row's child views; created once per inflated view and stored in its tag.
     */
    final class ViewHolder {
        RoundSmartImageView imageView;
        ListViewForScrollView consult_list;
        TextView name, consu, address, sj,xingdong_consu,fagui_consu;
        TextView xx;
        ImageView cn,shou;
    }
}
