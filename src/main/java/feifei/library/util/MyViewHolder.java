/*
 * Creates one holder per inflated row and keeps it in the row's tag, so later binds of the same
 * row find it again. Child lookups go through a per-row SparseArray.
 */
package feifei.library.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通用的行视图持有者：一行的 convertView 带一个，getView(id) 找过的控件缓存起来，不再 findViewById。
 */
public class MyViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;

    private MyViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.mViews = new SparseArray<View>();
        // parent supplies the layout params, while attachToRoot false leaves adding the row to the
        // list.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 复用 convertView 的持有者，没有时按 layoutId 新建一行。
     */
    public static MyViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A recycled view whose tag is something else is not reused; a fresh row is inflated
        // instead.
        if (convertView == null || !(convertView.getTag() instanceof MyViewHolder)) {
            return new MyViewHolder(context, parent, layoutId);
        }
        return (MyViewHolder) convertView.getTag();
    }

    /**
     * 按 id 取行内控件，类型由接收的变量决定。
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // An id missing from the row stores null, and null counts as not cached, so it is searched
        // for again on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
