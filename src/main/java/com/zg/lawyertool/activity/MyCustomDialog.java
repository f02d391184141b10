/*
 * A dialog for entering a rating and a comment. The label beside the rating bar shows the current
 * score followed by "分". Submitting with an empty comment shakes the field. Otherwise the text and
 * the rating go to the listener and the dialog closes.
 */
package com.zg.lawyertool.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zg.lawyertool.R;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

public class MyCustomDialog extends Dialog {
	private OnCustomDialogListener listener;
	private Button register;
	private RatingBar bar;
	private TextView tex;
	EditText  edit;
    String cont;
	/**
	 * The listener must not be null, because submit calls it without a check.
	 */
	public MyCustomDialog(Context context,String name,OnCustomDialogListener customDialogListener) {
		super(context);
		cont=name;
		listener=customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_judege);
		register = (Button) findViewById(R.id.register);
		bar=(RatingBar) findViewById(R.id.rationbar);
		edit=(EditText) findViewById(R.id.et_content);
		tex=(TextView) findViewById(R.id.textView18);
		
		register.setOnClickListener(clickListener);
		edit.setFocusable(true);//设置输入框可聚集
		InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard, showing it if hidden and hiding it if shown, so the keyboard
		// can be up when the dialog opens.
		imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS );
		
		bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            	// For example, a rating of 3.5 shows "3.5分".
            	tex.setText(rating+"分");
            }
        });
	}

	 private View.OnClickListener clickListener=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
				if(Tools.isEmpty(edit.getText().toString())){
					AnimUtil.animShakeText(edit);
				}else{
					// The rating is the bar's float value, for example 4.0 for four stars;
					// dismissing only after the callback means the listener still sees the open
					// dialog.
					listener.back(String.valueOf(edit.getText().toString()),bar.getRating());
					MyCustomDialog.this.dismiss();
				}
		}
	};

	/**
	 * Receives the entered comment and the rating score when the user submits.
	 */
	public interface OnCustomDialogListener{
		public void back(String content,float fen);
	}
}
