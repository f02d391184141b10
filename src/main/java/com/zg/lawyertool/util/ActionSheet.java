/*
 * The setters collect titles, a cancel label, a click listener and an outside-touch flag, and
 * showMenu builds a new AlertDialog from them, placed at the bottom of the window. The setters
 * only store values, so they must run before showMenu to take effect.
 */
package com.zg.lawyertool.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

/**
 * 从底部弹出的选择菜单：一组选项，下面一个取消按钮；点选项回调 onItemClick(序号，从 0 起)
 */
public class ActionSheet {

    public interface MenuItemClickListener {
        void onItemClick(int itemPosition);
    }

    private final Context context;
    private String cancelTitle;
    private String[] items;
    private MenuItemClickListener listener;
    /**
     * Defaults to false, so a touch outside the menu does not close it unless this is enabled.
     */
    private boolean cancelable;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setCancelButtonTitle(String title) {
        cancelTitle = title;
    }

    public void addItems(String... titles) {
        items = titles;
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void showMenu() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after an item tap. The listener must be set
                        // before the user taps, since it is called without a null check.
                        listener.onItemClick(which);
                    }
                })
                .setNegativeButton(cancelTitle, null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
