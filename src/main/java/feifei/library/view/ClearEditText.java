/*
 * Keeps a clear icon in the right compound-drawable slot while the field holds text and is
 * enabled, and empties the field when a finger lifts over that icon. A TextWatcher updates the
 * icon after each edit, setClearIconVisible swaps only the right slot, and onTouchEvent locates
 * the icon from the bounds that init gave it.
 */
package feifei.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有文字时右边显示一个清除图标（系统的清除图标），点它清空输入。
 */
public class ClearEditText extends EditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        init();
    }

    private void init() {
        mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon side is 1.4 times the text size unless the drawable is smaller: 40 px text
        // gives 56, which is cut to 48 for a 48 px drawable.
        int size = (int) (getTextSize() * 1.4f);
        if (mClearDrawable.getIntrinsicWidth() > 0 && mClearDrawable.getIntrinsicWidth() < size) {
            size = mClearDrawable.getIntrinsicWidth();
        }
        // setCompoundDrawables uses the drawables' own bounds, so the bounds must be set before
        // the icon is ever shown.
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setClearIconVisible(s.length() > 0);
            }
        });
        // Covers text already present from the layout attributes, which was set before the watcher
        // existed.
        setClearIconVisible(getText().length() > 0);
    }

    /**
     * 显示或隐藏右边的清除图标，左、上、下的图标不变。
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        Drawable right = visible && isEnabled() ? mClearDrawable : null;
        if (d[2] != right) {
            setCompoundDrawables(d[0], d[1], right, d[3]);
        }
    }

    public boolean isClearIconVisible() {
        return getCompoundDrawables()[2] == mClearDrawable;
    }

    /**
     * 抬起手指的位置落在清除图标上（右内边距以内、图标宽度之内）时清空文字。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconVisible()) {
            int right = getWidth() - getPaddingRight();
            // The hit area starts at the icon's left edge minus the drawable padding and runs to
            // the view's right edge, right padding included; returning true keeps the tap from
            // reaching EditText.
            int left = right - mClearDrawable.getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= left && event.getX() <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
