/*
 * Binds each view field of AssistResultActivity by resource id from the given source and wires
 * debounced clicks on five of those views to the activity's handler methods. bind must run before
 * the activity touches any of these fields, and unbind clears every field that bind set. Each
 * lookup reuses the single local view, so each listener is attached to the view found just before
 * it.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

/**
 * Works for AssistResultActivity or any subclass of it, so the bound fields and handler methods
 * must stay visible to this class in the same package.
 */
public class AssistResultActivity$$ViewBinder<T extends com.zg.lawyertool.activity.AssistResultActivity> implements ButterKnife.ViewBinder<T> { 
	@Override 
	public void bind(ButterKnife.Finder finder, final T target, Object source) { 
		// Reused for each lookup. It holds the raw View, which castView then checks against the
		// field's declared type.
		View view; 
		view = finder.findRequiredView(source, R.id.name, "field 'name'");
		target.name = finder.castView(view, R.id.name, "field 'name'"); 
		view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
		target.consu = finder.castView(view, R.id.consu, "field 'consu'"); 
		view = finder.findRequiredView(source, R.id.address, "field 'address'");
		target.address = finder.castView(view, R.id.address, "field 'address'"); 
		view = finder.findRequiredView(source, R.id.xiang, "field 'xiang'");
		target.xiang = finder.castView(view, R.id.xiang, "field 'xiang'"); 
		view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
		target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'"); 
		view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
		target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'"); 
		view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
		target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'"); 
		view = finder.findRequiredView(source, R.id.xiang2, "field 'xiang2'");
		target.xiang2 = finder.castView(view, R.id.xiang2, "field 'xiang2'"); 
		view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
		target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'"); 
		view = finder.findRequiredView(source, R.id.fenxi, "field 'fenxi'");
		target.fenxi = finder.castView(view, R.id.fenxi, "field 'fenxi'"); 
		view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
		target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'"); 
		view = finder.findRequiredView(source, R.id.username, "field 'username'");
		target.username = finder.castView(view, R.id.username, "field 'username'"); 
		// This description names both the field and the click method, because the same view also
		// receives a listener.
		view = finder.findRequiredView(source, R.id.tel, "field 'tel' and method 'tel'");
		target.tel = finder.castView(view, R.id.tel, "field 'tel'");
		// DebouncingOnClickListener drops extra clicks that arrive in quick succession. This keeps
		// a double tap from opening two dialogs or starting two screens.
		view.setOnClickListener(
			new DebouncingOnClickListener() { 
				// The handler ignores the clicked view and calls the target method without
				// arguments, so the handler signature in the activity must stay parameterless.
				@Override public void doClick(android.view.View p0) { 
					target.tel(); 
				} 
			 });
		view = finder.findRequiredView(source, R.id.sj, "field 'sj'");
		target.sj = finder.castView(view, R.id.sj, "field 'sj'"); 
		view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'tishi'");
		target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
		view.setOnClickListener(
			new DebouncingOnClickListener() { 
				@Override public void doClick(android.view.View p0) { 
					target.tishi(); 
				} 
			 });
		view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
		target.submit = finder.castView(view, R.id.submit, "field 'submit'");
		view.setOnClickListener(
			new DebouncingOnClickListener() { 
				@Override public void doClick(android.view.View p0) { 
					target.submit(); 
				} 
			 });
		view = finder.findRequiredView(source, R.id.submit2, "field 'submit2' and method 'wancheng'");
		target.submit2 = finder.castView(view, R.id.submit2, "field 'submit2'");
		view.setOnClickListener(
			new DebouncingOnClickListener() { 
				@Override public void doClick(android.view.View p0) { 
					target.wancheng(); 
				} 
			 });
		view = finder.findRequiredView(source, R.id.submit3, "field 'submit3' and method 'tousu'");
		target.submit3 = finder.castView(view, R.id.submit3, "field 'submit3'");
		view.setOnClickListener(
			new DebouncingOnClickListener() { 
				@Override public void doClick(android.view.View p0) { 
					target.tousu(); 
				} 
			 });
		view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
		target.linear = finder.castView(view, R.id.linear, "field 'linear'"); 
		view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
		// v4 is declared as a plain View, so no cast is needed.
		target.v4 = view; 
		view = finder.findRequiredView(source, R.id.yonghu, "field 'yonghu'");
		target.yonghu = finder.castView(view, R.id.yonghu, "field 'yonghu'"); 
		view = finder.findRequiredView(source, R.id.relat, "field 'relat'");
		target.relat = finder.castView(view, R.id.relat, "field 'relat'"); 
		view = finder.findRequiredView(source, R.id.rela1, "field 'rela1'");
		target.rela1 = finder.castView(view, R.id.rela1, "field 'rela1'"); 
		view = finder.findRequiredView(source, R.id.card, "field 'card'");
		target.card = finder.castView(view, R.id.card, "field 'card'"); 
	} 
	@Override 
	public void unbind(T target) { 
		// Nulls each field that bind assigned, in the same order, so the activity no longer holds
		// views after unbinding. The click listeners set in bind stay on the views.
		target.name = null;
		target.consu = null;
		target.address = null;
		target.xiang = null;
		target.textView10 = null;
		target.textView14 = null;
		target.textView13 = null;
		target.xiang2 = null;
		target.textView11 = null;
		target.fenxi = null;
		target.imageView = null;
		target.username = null;
		target.tel = null;
		target.sj = null;
		target.imageView2 = null;
		target.submit = null;
		target.submit2 = null;
		target.submit3 = null;
		target.linear = null;
		target.v4 = null;
		target.yonghu = null;
		target.relat = null;
		target.rela1 = null;
		target.card = null;
	} 
}
