/*
 * getView takes a row holder from MyViewHolder, reusing convertView when it can, and calls the
 * subclass's convert with the item at that position.
 */
package feifei.library.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 单一行布局的通用适配器。数据用的是调用方传进来的那个 List（不复制），
 * 调用方往里加数据后 notifyDataSetChanged 即可；remove(int) 也是从这个 List 里删。
 * 子类只需实现 convert，把一条数据填到一行里。
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mLayoutId;

    public MyBaseAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are removed or inserted before them.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = MyViewHolder.get(mContext, convertView, parent, mLayoutId);
        // convert runs on every bind, recycled rows included, so it must set every field it uses
        // or old values stay on screen.
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 删掉第 position 条并刷新
     */
    public void remove(int position) {
        // An out-of-range position throws from the List before notifyDataSetChanged runs.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    protected abstract void convert(MyViewHolder viewHolder, T bean);
}
