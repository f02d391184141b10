/*
 * A plain BaseAdapter over ConsuletList answers. It inflates item_result2 once per new view and
 * caches the child views in a ViewHolder kept as the view's tag. Each row shows the answering
 * lawyer's avatar, name, hspecial, dizhi, answer, answer time and the cn badge. Tapping the avatar
 * opens LsResultActivity for the answerer. Tapping elsewhere on the row opens ResultZhuiActivity
 * with the answerer's id and the askid. The list is kept by reference, so changes to it appear
 * once the caller notifies the adapter.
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

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.LsResultActivity;
import com.zg.lawyertool.activity.ResultZhuiActivity;

import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.List;

import mvp.model.ConsuletList;

public class RecyclerAdapter extends BaseAdapter {
    private Context context;
    List<ConsuletList> fangcilist;
    public RecyclerAdapter(Context context,List<ConsuletList> fangci) {
        this.context=context;
        fangcilist=fangci;
    }

    @Override
    public int getCount() {
        return fangcilist.size();
    }

    @Override
    public Object getItem(int position) {
        return fangcilist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the position rather than the item.
        return position;
    }
    /**
     * A recycled converView is reused with its holder. Otherwise the layout is inflated and its
     * views are found once. Every field and both listeners are set on each call, because a reused
     * view still carries the previous position's values.
     */
    public View getView(final int position, View converView, ViewGroup parent) {
        LayoutInflater minflater=LayoutInflater.from(context);
        ViewHolder viewHolder;
           if(converView==null){
               viewHolder=new ViewHolder();
               // Inflating with a null parent means the root's XML layout params are not resolved
               // against the list.
               converView=minflater.inflate(R.layout.item_result2,null);
               viewHolder. imageView= (RoundSmartImageView) converView.findViewById(R.id.imageView);
               viewHolder. name= (TextView) converView.findViewById(R.id.name);
               viewHolder. xx= (TextView) converView.findViewById(R.id.xx);
               viewHolder. address= (TextView) converView.findViewById(R.id.address);
               viewHolder. consu= (TextView) converView.findViewById(R.id.consu);
               viewHolder. sj= (TextView) converView.findViewById(R.id.sj);
               viewHolder. cn= (ImageView) converView.findViewById(R.id.cn);
               converView.setTag(viewHolder);
           }else{
               viewHolder= (ViewHolder) converView.getTag();
           }
        viewHolder.imageView.setImageUrl("http://m.lawyer-portal.example/"+ fangcilist.get(position).getLogo());
           // The listener captures position and reads fangcilist only when tapped, so it uses
           // whatever item is at that position at that moment.
           viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent=new Intent(context, LsResultActivity.class);
                   intent.putExtra("ids",fangcilist.get(position).getAnsweruserid());
                   context.startActivity(intent);
               }
           });
        // Appending 律师 turns an answername such as "Abc" into the title "Abc律师".
        viewHolder.name.setText(fangcilist.get(position).getAnswername()+"律师");
        viewHolder.consu.setText(fangcilist.get(position).getAnswercontent());
               // The answer text in consu is shown over multiple lines with no ellipsis.
               Boolean flag = true;
        if (flag) {
            flag = false;
            viewHolder.consu.setEllipsize(null);
            viewHolder.consu.setSingleLine(flag);
        } else {
            flag = true;
            viewHolder.consu.setEllipsize(TextUtils.TruncateAt.END);
        }
        String time= fangcilist.get(position).getAnswertime();
        viewHolder.sj.setText(
                Tools.isTimeEmpty(time) ? ""
                        : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
        viewHolder.address.setText(fangcilist.get(position).getDizhi());
           viewHolder.xx.setText(fangcilist.get(position).getHspecial());
           // ifchecked "0" hides the cn badge and any other value shows it.
           if (fangcilist.get(position).getIfchecked().equals("0")){
               viewHolder.cn.setVisibility(View.GONE);
           }else{
               viewHolder.cn.setVisibility(View.VISIBLE);
           }
// The whole row gets this listener, so taps outside the avatar go to the follow-up screen, while
// the avatar's own listener handles taps on it.
converView.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ResultZhuiActivity.class);
        intent.putExtra("userid", fangcilist.get(position).getAnsweruserid());
        intent.putExtra("ids", fangcilist.get(position).getAskid());
        context.startActivity(intent);
    }
});
return converView;
    }
    /**
     * Holds the child views found at inflation, so a recycled row skips findViewById.
     */
    final class ViewHolder{
        RoundSmartImageView imageView;
        TextView name,xx,address,consu,sj;
        ImageView cn;
    }
}
