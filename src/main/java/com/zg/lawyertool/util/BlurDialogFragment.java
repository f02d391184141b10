/*
 * Dialog fragment with a blurred background that shows a title, a message and one or two buttons.
 * A caller builds it with newInstance, which puts the texts, the type and the cancelable flag into
 * the arguments bundle. onCreate reads them back, and onCreateDialog inflates the prompt layout,
 * fills its views and applies the type through setType. Each button runs its listener, if one is
 * set, and then dismisses the dialog. The listeners are read only when a button is clicked, so
 * they can be set at any time before that. The protected overrides choose how the blur library
 * renders the background.
 */
package com.zg.lawyertool.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import library.base.R;

/**
 * 模糊背景效果的对话框
 */
public class BlurDialogFragment extends SupportBlurDialogFragment {

	
	/**
	 * These view fields are public but are assigned only in onCreateDialog, so they are null until
	 * the dialog has been built.
	 */
	public TextView titleTV; 
	public TextView contentTV;
	public Button confirmBtn;
	public Button cancelBtn;
	public View btnDivider;
	
	private String title;
	private String content;
	private int type;
	private boolean cancelable;
	private String confirm;
	private String cancel;	
	/**
	 * May stay null; the click handler checks it and, with no listener, the button only dismisses
	 * the dialog.
	 */
	View.OnClickListener onConfirmListener;
	View.OnClickListener onCancelListener;
	
	  /**
     * 单按钮
     */
    public static final  int TYPE_CONFIRM = 0;
    /**
     * 双按钮
     */
    public static final  int TYPE_CONFIRM_CANCEL= 1;
	
    
    /**
     * Values go into the arguments bundle, not into fields, because Android keeps a fragment's
     * arguments when it recreates the fragment, and onCreate reads them back from there.
     */
    public static BlurDialogFragment newInstance(Context context,String title ,String content,int type,boolean cancelable ,String confirmText, String cancelText) {
    	BlurDialogFragment dialog = new BlurDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content", content);
		bundle.putInt("type", type);
		bundle.putBoolean("cancelable", cancelable);
		bundle.putString("confirm", confirmText);
		bundle.putString("cancel", cancelText);
		dialog.setArguments(bundle);
		return dialog;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //从bundle中获取Argument
        Bundle args = getArguments();
        // Expects the fragment to have been built through newInstance; otherwise there is no
        // arguments bundle to read from.
        title = args.getString("title");
        content = args.getString("content");
        type = args.getInt("type");
        cancelable = args.getBoolean("cancelable");
        confirm = args.getString("confirm"); 
        cancel = args.getString("cancel");   

    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        // Inflated with no parent because the AlertDialog supplies the container; the root's own
        // layout params are therefore not applied.
        View view = inflater.inflate(R.layout.dialog_prompt, null);
        
        //初始化控件
        titleTV = (TextView) view.findViewById(R.id.prompt_title);
        contentTV = (TextView) view.findViewById(R.id.prompt_content);
        btnDivider = view.findViewById(R.id.prompt_vertical_divider);
        cancelBtn = (Button) view.findViewById(R.id.prompt_cancel);
        confirmBtn = (Button) view.findViewById(R.id.prompt_confirm);
        
        //设置界面元素
        titleTV.setText(title);
        contentTV.setText(content);
        confirmBtn.setText(confirm);
        cancelBtn.setText(cancel);
        // Controls whether the back key or a tap outside the dialog can dismiss it.
        setCancelable(cancelable);
        
        //设置类型
        setType(type);
        
        //两行字体左对齐
        if(contentTV.getText().length()>12){
        	// Content longer than 12 characters is taken to wrap onto a second line, so it is
        	// left-aligned; a 20-character message becomes left-aligned, while a 10-character one
        	// keeps the layout's gravity.
        	contentTV.setGravity(Gravity.LEFT);
        }

		// 给两个btn设置点击事件
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onConfirmListener != null) {
					onConfirmListener.onClick(v);
				}
				// The listener runs first, so it can still read the dialog's views before dismiss
				// closes the dialog.
				dismiss();
			}
		});
      
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onCancelListener != null) {
					onCancelListener.onClick(v);
				}
				dismiss();
			}
		});



        builder.setView(view);
        // 加载然后创建builder 
        return builder.create();
    }
    
    @Override
    protected boolean isDebugEnable() {
        return false;
    }
    
    @Override
    protected boolean isDimmingEnable() {
        return true;
    }
    
    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }
    
    @Override
    protected float getDownScaleFactor() {
        // The background snapshot is scaled down by this factor before blurring, which gives up
        // detail for speed.
        return 6.0f;
    }

    @Override
    protected int getBlurRadius() {
        return 11;
    }
    
    @Override
    protected boolean isRenderScriptEnable() {
        // With RenderScript off, the library blurs the image with its own Java code.
        return false;
    }
    
    /**
     * 对话框的按钮点击事件监听器
     * @param onConfirmListener
     */
    public void OnConfirmListener(View.OnClickListener onConfirmListener) {
		this.onConfirmListener = onConfirmListener;
	}
    /**
     * 对话框的第二个按钮的默认事件，单头按钮没有
     * @param onCancelListener
     */
    public void OnCancelListener(View.OnClickListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}
    
    /**
     * 设置显示的类型
     * @param type
     */
    public void setType(int type) {
		// Must be called only after onCreateDialog has bound the views, or the field accesses
		// fail. Any value other than TYPE_CONFIRM takes the two-button branch, where the buttons
		// get left and right backgrounds.
		if(type==TYPE_CONFIRM){
			btnDivider.setVisibility(View.GONE);
			cancelBtn.setVisibility(View.GONE);
			confirmBtn.setBackgroundResource(R.drawable.asheet_bt_bottom);
		}else{
			btnDivider.setVisibility(View.VISIBLE);
			cancelBtn.setVisibility(View.VISIBLE);
			confirmBtn.setBackgroundResource(R.drawable.asheet_bt_right);
			cancelBtn.setBackgroundResource(R.drawable.asheet_bt_left);
		}
	}
    
    
}
