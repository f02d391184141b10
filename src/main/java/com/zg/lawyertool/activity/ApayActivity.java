/*
 * Payment screen that charges an order from the user's wallet balance, coins, WeChat Pay, or a
 * wallet/WeChat split, then polls the server for the order's final status. Every request goes
 * through the inherited url, rp and loadData, and all JSON replies arrive in getData. getData has
 * no request id, so the mhuidiao and mpay flags decide how a reply is read. It is read as a
 * balance query, as a wallet/coin payment result, or as an order-status check. A WeChat payment
 * returns through onResume, which reads WXPayEntryActivity.ERR_CODE and starts checkOrder. The
 * handler then re-polls checkOrder at most three times.
 */
package com.zg.lawyertool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.PromptDialog;
import com.zg.lawyertool.util.SharedPreferencesUtil;
import com.zg.lawyertool.wxapi.IWXPay;
import com.zg.lawyertool.wxapi.WXPayEntryActivity;
import com.zg.lawyertool.wxapi.WXPayUtil;

import feifei.library.util.L;
import feifei.library.util.Tools;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ApayActivity extends NetActivity{
		
		/**
		 * relat holds the balance row; yue() shows it when the wallet toggle is on and hides it
		 * when the toggle is off.
		 */
		@Bind(R.id.relat)
		RelativeLayout relat;
		/**
		 * istuijian must be checked for any WeChat payment: the full charge when the wallet toggle
		 * is off, or the remaining difference after a wallet payment falls short.
		 */
		@Bind(R.id.istuijian)
		CheckBox istuijian;
		@Bind(R.id.leixing)
		TextView leixing;
		@Bind(R.id.qian)
		TextView qian;
		@Bind(R.id.yueqian)
		TextView yueqian;
		@Bind(R.id.zhifu)
		TextView zhifu;
		@Bind(R.id.textVi)
		TextView textVi;
		/**
		 * pay is hidden when the server reports the purchase as timed out or already done, so it
		 * cannot be retried.
		 */
		@Bind(R.id.pay)
		Button pay;
		
		/**
		 * Replaced by the server's orderid in the video insufficient-balance replies. It is sent
		 * as coopid, out_trade_no, the WeChat nonce and the orderid of status checks.
		 */
		private String outTradeNo="";//订单号
		/**
		 * coopcharge is the amount due as a decimal string; pay() and getData parse it with
		 * Float.parseFloat, so it must be numeric.
		 */
		String coopcharge,id;
		
		/**
		 * Read only while mhuidiao is true: true makes getData treat a reply as a balance query,
		 * and false makes it treat the reply as a payment result.
		 */
		boolean mpay=true;
		/**
		 * coin and qianbao stay "0" until a balance reply arrives, and qianbao is set only when
		 * the coins do not cover the charge.
		 */
		String coin="0";
		String qianbao="0";
		
		/**
		 * Set by the balance reply to the coin label or the wallet label; mypay sends ifwallet 2
		 * for the coin label and 0 otherwise.
		 */
		String tool="";
		/**
		 * Starts true and is set false only by checkOrder; after that, every reply is read as an
		 * order status.
		 */
		boolean mhuidiao=true;  //标记支付和回调
		
		ToggleButton yue;
		
		String mtype;
		String videoid;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_assist_pay);
			ButterKnife.bind(this);
			initStateBar();
			initActionbar();
			setLeftBack(0);
			setTitles("支付");
			dialogInit();
			Intent intent=getIntent();
			outTradeNo=intent.getStringExtra("orderid");
			L.l(outTradeNo);
			
			coopcharge=intent.getStringExtra("coopcharge");
			
			id=intent.getStringExtra("id");
			
			L.l(coopcharge);
			
			mtype=intent.getStringExtra("type");
			videoid=intent.getStringExtra("videoid");
			// The "type" extra must be present, because every branch in this class calls
			// mtype.equals. An unknown type leaves the label at its layout default.
			if (mtype.equals("addxz")){
				leixing.setText("新建协助");
			}else if (mtype.equals("qiangbiao")){
				leixing.setText("协助抢标");
			}else if (mtype.equals("vip")){
				leixing.setText("VIP购买");
			}else if (mtype.equals("renvip")){
				leixing.setText("VIP购买");
			}else if (mtype.equals("video")){
				leixing.setText("视频购买");
			}else if (mtype.equals("videovip")){
				leixing.setText("购买云课堂会员");
			}else if (mtype.equals("renzheng")){
				leixing.setText("认证律师");
			}else if (mtype.equals("anyuan")){
				leixing.setText("案源抢标");
			}

			// The same charge fills both the price and the amount-due fields; the balance reply
			// later fills yueqian.
			qian.setText("￥"+coopcharge);
			zhifu.setText("￥"+coopcharge);
			
			
			// The first request is a balance query, and mpay=true below makes getData read its
			// reply that way.
			url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=getbalance";
			
			rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
			
			loadData();
			
			mpay=true;
			
			yue = (ToggleButton)findViewById(R.id.yue);
			yue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					
				}
			});
			
			
		}
		
		
		/**
		 * Each reply holds a "reason" field whose meaning depends on the mode. In order-status
		 * mode it is a string code. In payment mode it is a result code. In balance mode it is an
		 * object holding coin and balance.
		 */
		@Override
		protected void getData(JSONObject json) throws JSONException {
			String haveMore;
			// Order-status mode: "0" is failure, "1" is success, "2" closes the screen without a
			// result, and any other value schedules another poll.
			if(!mhuidiao){//回调
				haveMore = json.getString("reason");
				if(haveMore.equals("0")){//失败
					L.l("支付失败了");
					dialogDismiss();
					finish();
					// On failure this screen and the screens that led to it are finished, and the
					// result screen opens with type "err". The types and id extras tell that
					// screen which flow it came from.
					Intent i3=new Intent(activity,ApayOkActivity.class);
					L.l("mtype=="+mtype);
					if (mtype.equals("renzheng")){
						RenzhengActivity.instance.finish();
						CheckOneActivity.instance.finish();
						CheckTwoActivity.instance.finish();
						i3.putExtra("types", mtype);
					}else if (mtype.equals("addxz")){
						AddAssistActivity.instance.finish();
						i3.putExtra("types", mtype);
						i3.putExtra("id", outTradeNo);
					}else if (mtype.equals("qiangbiao")){
						AssistResultActivitytoo.instance.finish();
						i3.putExtra("id", id);
						i3.putExtra("types", mtype);
					}else if (mtype.equals("vip")){
						i3.putExtra("types", "vip");
					}else if (mtype.equals("renvip")){
						if (CheckOneActivity.instance != null) {
							CheckOneActivity.instance.finish();
						}
						if (CheckTwoActivity.instance != null) {
							CheckTwoActivity.instance.finish();
						}
						i3.putExtra("types", "vip");
					}else if (mtype.equals("video")){
						i3.putExtra("types", "vip");
					}else if (mtype.equals("videovip")){
						i3.putExtra("types", "vip");
					}else if (mtype.equals("anyuan")){
						ClientResultActivitytoo.instance.finish();
						i3.putExtra("id", id);
						i3.putExtra("types", "anyuan");
					}
					L.l("失败传值mtypes"+mtype);
					i3.putExtra("type", "err");
					startActivity(i3);
				}else if(haveMore.equals("1")){//成功				
					dialogDismiss();
					
					// A successful certification goes to CheckOkActivity with type "shenhe". Every
					// other type goes to ApayOkActivity, or to UserResultActivity for vip and
					// renvip, with type "succ".
					if (mtype.equals("renzheng")){
						RenzhengActivity.instance.finish();
						CheckOneActivity.instance.finish();
						CheckTwoActivity.instance.finish();
						Intent intent=new Intent(activity,CheckOkActivity.class);
						intent.putExtra("type", "shenhe");
						finish();
						startActivity(intent);
					}else{
						Intent i3=new Intent(activity,ApayOkActivity.class);
						if (mtype.equals("addxz")){
							AddAssistActivity.instance.finish();
							i3.putExtra("id", outTradeNo);
							i3.putExtra("types", mtype);
						}else if (mtype.equals("qiangbiao")){
							i3.putExtra("id", id);
							i3.putExtra("types", mtype);
							AssistResultActivitytoo.instance.finish();
						}else if (mtype.equals("vip")){
							SvipActivity.instance.finish();
							// vip and renvip replace the Intent entirely, so any earlier extras
							// are not carried over.
							i3=new Intent(activity,UserResultActivity.class);
						}else if (mtype.equals("renvip")){
							if (CheckOneActivity.instance != null) {
								CheckOneActivity.instance.finish();
							}
							if (CheckTwoActivity.instance != null) {
								CheckTwoActivity.instance.finish();
							}
							SvipActivity.instance.finish();
							i3=new Intent(activity,UserResultActivity.class);
						}else if (mtype.equals("video")){
							i3.putExtra("types", "vip");
						}else if (mtype.equals("videovip")){
							i3.putExtra("types", "vip");
						}else if (mtype.equals("anyuan")){
							ClientResultActivitytoo.instance.finish();
							i3.putExtra("id", id);
							i3.putExtra("types", "anyuan");
						}
						finish();
						
						i3.putExtra("type", "succ");
						startActivity(i3);
					}
					
				}else if(haveMore.equals("2")){
					dialogDismiss();
					finish();
				}else{//继续查询
					// Polling is delayed 1500 ms through the handler, which caps the re-polls at
					// three.
					handler.sendMessageDelayed(handler.obtainMessage(), 1500);
				}
			}else{
				// Payment mode: the reply to walletpay or payvido sent by mypay or by the WeChat
				// confirm dialog.
				if(!mpay){
					L.l("支付json11111=="+json);
					haveMore = json.getString("reason");//检查支付是否成功
					L.l("haveMore="+haveMore);
					if (mtype.equals("video")){
						// For video purchases "0" means success, unlike the other types, where
						// success is "1".
						if(haveMore.equals("0")){
							finish();
							Intent i=new Intent(activity,ApayOkActivity.class);
							i.putExtra("types", "vip");
							i.putExtra("type", "succ");
							startActivity(i);
						}else if(haveMore.equals("55")){
							showToast("您已经购买过该视频了");
							pay.setVisibility(View.GONE);
						}else{
							// Insufficient video balance: the reply carries a new orderid and the
							// remaining difference, and WeChat is charged that difference under
							// the new order number.
							float f=Float.parseFloat(coopcharge)-Float.parseFloat(qianbao);
							if (istuijian.isChecked()) {
								L.l("difference=="+json.getString("difference"));
								outTradeNo=json.getString("orderid");
								weixinpay(json.getString("difference"));
							}else{
								showToast("余额不足，请选择其它支付方式");
							}
						}
					}else if (mtype.equals("videovip")){
						if(haveMore.equals("0")){
							Intent i=new Intent(activity,ApayOkActivity.class);
							i.putExtra("types", "vip");
							finish();
							i.putExtra("type", "succ");
							startActivity(i);
						}else if(haveMore.equals("55")){
							showToast("您已经是云课堂会员了");
							pay.setVisibility(View.GONE);
						}else{
							float f=Float.parseFloat(coopcharge)-Float.parseFloat(qianbao);
							if (istuijian.isChecked()) {
								L.l("difference=="+json.getString("difference"));
								outTradeNo=json.getString("orderid");
								weixinpay(json.getString("difference"));
							}else{
								showToast("余额不足，请选择其它支付方式");
							}
						}
					}else{
					
					// Non-video success repeats the navigation of the order-status success branch
					// above.
					if(haveMore.equals("1")){//成功
						if (mtype.equals("renzheng")){
							RenzhengActivity.instance.finish();
							CheckOneActivity.instance.finish();
							CheckTwoActivity.instance.finish();
							Intent intent=new Intent(activity,CheckOkActivity.class);
							intent.putExtra("type", "shenhe");
							finish();
							startActivity(intent);
						}else{
						Intent i3=new Intent(activity,ApayOkActivity.class);
						if (mtype.equals("addxz")){
							AddAssistActivity.instance.finish();
							i3.putExtra("id", outTradeNo);
							i3.putExtra("types", mtype);
						}else if (mtype.equals("qiangbiao")){
							i3.putExtra("id", id);
							i3.putExtra("types", mtype);
							AssistResultActivitytoo.instance.finish();
						}else if (mtype.equals("vip")){
							SvipActivity.instance.finish();
							i3=new Intent(activity,UserResultActivity.class);
						}else if (mtype.equals("renvip")){
							if (CheckOneActivity.instance != null) {
								CheckOneActivity.instance.finish();
							}
							if (CheckTwoActivity.instance != null) {
								CheckTwoActivity.instance.finish();
							}
							SvipActivity.instance.finish();
							i3=new Intent(activity,UserResultActivity.class);
						}else if (mtype.equals("anyuan")){
							ClientResultActivitytoo.instance.finish();
							i3.putExtra("id", id);
							i3.putExtra("types", "anyuan");
						}
						finish();
						
						i3.putExtra("type", "succ");
						startActivity(i3);
						}
						
					}else if(haveMore.equals("44")){
						showToast("支付超时，请重新抢标");
						pay.setVisibility(View.GONE);
					}else if(haveMore.equals("55")){
						showToast("您已经成功购买过VIP了");
						pay.setVisibility(View.GONE);
					}else if(haveMore.equals("66")){
						showToast("您已经是认证律师了");
						pay.setVisibility(View.GONE);
					}
					else{//余额不足
						float f=Float.parseFloat(coopcharge)-Float.parseFloat(qianbao);
						if (istuijian.isChecked()) {
							L.l("difference=="+json.getString("difference"));
							weixinpay(json.getString("difference"));
						}else{
							showToast("余额不足，请选择其它支付方式");
						}
					}
					}
				}else{//余额查询结果
					L.l("进入没支付");
					if(yue.isChecked()){//钱包已选中
						JSONObject j=json.getJSONObject("reason");
						coin=j.getString("coin");	
						// Coins win when they cover the whole charge: for a charge of 50 and coin
						// 80 the coin label is chosen and 80 is shown; with coin 30 the wallet
						// balance is shown instead.
						if(Float.parseFloat(coopcharge)<=Float.parseFloat(coin)){
							tool="启明币";
							textVi.setText("启明币可用");
							coin=j.getString("coin");
							yueqian.setText(coin);
						}else{
							tool="钱包";
							textVi.setText("钱包可用");
							qianbao=j.getString("balance");
							yueqian.setText(qianbao);
						}
					}
				}
			}
			
		}
		
		
		/**
		 * Shows a confirmation dialog describing how the charge will be split. Confirming sets
		 * mpay=false before sending, so the reply is read as a payment result.
		 */
		@OnClick(R.id.pay)
		public void pay(){
				String text="0";
				String coi="0";
			// text becomes the smaller of charge and wallet: charge 50 with wallet 30 gives "30",
			// and charge 20 with wallet 30 gives "20". coi is computed the same way against coin.
			if(Float.parseFloat(coopcharge)>=Float.parseFloat(qianbao)){
				text=qianbao;
				L.l(text);
			}else if(Float.parseFloat(coopcharge)<=Float.parseFloat(qianbao)){
				L.l(text);
				text=coopcharge;
			}
			if(Float.parseFloat(coopcharge)>=Float.parseFloat(coin)){
				coi=coin;
				L.l(coi);
			}else if(Float.parseFloat(coopcharge)<=Float.parseFloat(coin)){
				L.l(coi);
				coi=coopcharge;
			}
			
			// With the wallet toggle on, there are three cases: the wallet covers all of it, the
			// coins cover all of it, or the wallet pays its balance and WeChat pays the rest.
			if(yue.isChecked()){//钱包已选中
				if(Float.parseFloat(coopcharge)<=Float.parseFloat(qianbao)){
					
					BlurDialogFragment dialogFragment= BlurDialogFragment.newInstance(activity,"信息确定",tool+"支付："+text+"元", 1,false,"确定","取消");
					dialogFragment.OnConfirmListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {					
									mpay=false;
									mypay();
								}
							});						
						 dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
				}else{							
					if(Float.parseFloat(coopcharge)<=Float.parseFloat(coin)){
						BlurDialogFragment dialogFragment= BlurDialogFragment.newInstance(activity,"信息确定",tool+"支付："+coi+"元", 1,false,"确定","取消");
						dialogFragment.OnConfirmListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {					
										mpay=false;
										mypay();
									}
								});						
								 dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
					}else{
						// The WeChat share is the charge minus the wallet, formatted to two
						// decimals: 50 - 30.5 gives "19.50".
						float f=Float.parseFloat(coopcharge)-Float.parseFloat(qianbao);
						L.l("i=="+f);
						DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
						String i=decimalFormat.format(f);//format 返回的是字符串					
						BlurDialogFragment dialogFragment= BlurDialogFragment.newInstance(activity,"信息确定",tool+"支付："+text+"元\n微信支付："+i+"元", 1,false,"确定","取消");
						dialogFragment.OnConfirmListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {					
										mpay=false;
										mypay();
									}
								});						
								 dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
					}
					
				}
			}else{//微信支付
				if (istuijian.isChecked()) {
					float f=Float.parseFloat(coopcharge);
					L.l("i=="+f);
					DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
					String i=decimalFormat.format(f);//format 返回的是字符串					
					BlurDialogFragment dialogFragment= BlurDialogFragment.newInstance(activity,"信息确定","微信支付："+i+"元", 1,false,"确定","取消");
					dialogFragment.OnConfirmListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (mtype.equals("video")||mtype.equals("videovip")){
										url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=payvido";
										rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
										rp.addQueryStringParameter("videoid", videoid);
										if (mtype.equals("video")){
											rp.addQueryStringParameter("type", "0");
										}else if (mtype.equals("videovip")){
											rp.addQueryStringParameter("type", "1");
										}
										rp.addQueryStringParameter("ifwallet", "1");
										loadData();
										mpay=false;
									}else{
										weixinpay(coopcharge);
									}
								}
							});						
						 dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
				}else{
					showToast("请至少选择一种支付方式");
				}
			}
				
			
						
		}
		
		/**
		 * Builds and sends the payment request for the current mtype. It must run after a balance
		 * reply has set tool, since tool picks the ifwallet value.
		 */
		public void mypay(){
			if (mtype.equals("video")){
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=payvido";
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				rp.addQueryStringParameter("videoid", videoid);
				L.l("videoid=="+videoid);
				rp.addQueryStringParameter("type", "0");
				// ifwallet is 2 for coins, 0 for wallet balance, and 1 when the wallet toggle is
				// off.
				if(yue.isChecked()){//钱包已选中
					if (tool.equals("启明币")){
						rp.addQueryStringParameter("ifwallet", "2");
						L.l("使用了启明币");
					}else{
						rp.addQueryStringParameter("ifwallet", "0");
					}
				}else{
					rp.addQueryStringParameter("ifwallet", "1");
				}
				loadData();
			}else if (mtype.equals("videovip")){
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=payvido";
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				rp.addQueryStringParameter("videoid", videoid);
				rp.addQueryStringParameter("type", "1");
				L.l("购买云课堂会员");
				if(yue.isChecked()){//钱包已选中
					if (tool.equals("启明币")){
						rp.addQueryStringParameter("ifwallet", "2");
						L.l("使用了启明币");
					}else{
						rp.addQueryStringParameter("ifwallet", "0");
					}
				}else{
					rp.addQueryStringParameter("ifwallet", "1");
				}
				loadData();
			}else{
				// Non-video types pay against the existing order, sent as coopid, with a numeric
				// type code.
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=walletpay";
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				
				L.l("coopid="+outTradeNo);
				rp.addQueryStringParameter("coopid", outTradeNo);
			
				// Type codes: addxz 0, qiangbiao 1, vip and renvip 2, renzheng 3, anyuan 4; any
				// other type sends no type parameter.
				if (mtype.equals("addxz")){
					
					rp.addQueryStringParameter("type", "0");
					
				}else if (mtype.equals("qiangbiao")){
	
					rp.addQueryStringParameter("type", "1");
					
				}else if (mtype.equals("vip")){
					
					rp.addQueryStringParameter("type", "2");
					
				}else if (mtype.equals("renvip")){
					
					rp.addQueryStringParameter("type", "2");
					
				}else if (mtype.equals("renzheng")){
					
					rp.addQueryStringParameter("type", "3");
					
				}else if (mtype.equals("anyuan")){
					
					rp.addQueryStringParameter("type", "4");
					
				}
				
				L.l("type="+type);
					if(yue.isChecked()){//钱包已选中
						if (tool.equals("启明币")){
							rp.addQueryStringParameter("ifwallet", "2");
							L.l("使用了启明币");
						}else{
							rp.addQueryStringParameter("ifwallet", "0");
						}
	
					}else{
						rp.addQueryStringParameter("ifwallet", "1");
					}
				loadData();
			}
		}

		String nonceStr;
		
		/**
		 * The parameter hides the coopcharge field: it is the amount WeChat should charge, either
		 * the full charge or a server-reported difference.
		 */
		public void weixinpay(final String coopcharge){
			L.l("进入微信支付");
			String lei="";
			String miaoshu="";
			if (mtype.equals("addxz")){
				lei="新建协助";
				miaoshu="协助赏金";
			}else if (mtype.equals("qiangbiao")){
				lei="协助抢标";
				miaoshu="协助抢标";
			}else if (mtype.equals("vip")){
				lei="VIP购买";
				miaoshu="启明平台VIP";
			}else if (mtype.equals("renvip")){
				lei="VIP购买";
				miaoshu="启明平台VIP";
			}else if (mtype.equals("video")){
				lei="视频购买";
				miaoshu="视频购买";
			}else if (mtype.equals("videovip")){
				lei="云课堂VIP购买";
				miaoshu="启明平台云课堂";
			}else if (mtype.equals("renzheng")){
				lei="认证律师";
				miaoshu="启明平台认证律师";
			}else if (mtype.equals("anyuan")){
				lei="案源抢标";
				miaoshu="案源抢标";
			}
			
			float payFee = Tools.scale(Float.parseFloat(coopcharge));
			// WeChat amounts are whole fen: a scaled fee of 19.5 becomes Math.round(1950.0) =
			// 1950.
			int total=Math.round(payFee*100);//金额以分为单位
			L.l("total=="+String.valueOf(total));
			// The order number is required because it becomes both out_trade_no and the nonce.
			if(Tools.isEmpty(outTradeNo))
			{
				showToast("订单号丢失了亲，请返回重试");
				return;			
			}
			payByWX(lei,String.valueOf(total),miaoshu,outTradeNo);
		}
		
		/**
		 * Turning the toggle on re-queries the balance in balance mode and shows the balance row.
		 * Turning it off only hides the row, so the old coin, qianbao and tool values remain.
		 */
		@OnClick(R.id.yue)
		public void yue(){
			if(yue.isChecked()){
				
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=getbalance";
				
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				
				loadData();
				
				mpay=true;
				relat.setVisibility(View.VISIBLE);
			}else{
				relat.setVisibility(View.GONE);
			}
		}
		
		/**
		 * WXPayUtil first asks genProductArgs for the signed order XML. Once a prepay id is ready,
		 * it builds and then sends the payment request, in that order.
		 */
		private void payByWX(final String body,final String totalFee, final String detail,final String outTradeNo)
		{
			L.l("调用微信的封装");
			final WXPayUtil wxPayUtil = new WXPayUtil(this);
			wxPayUtil.pay(new IWXPay() {
				
				@Override
				public void onPrePayIdReady(String prePayId) {
					wxPayUtil.genPayReq();
					wxPayUtil.sendPayReq();
				}
				
				@Override
				public void onError(String msg) {
					L.l("payByWX", msg);			
				}
				
				@Override
				public String genProductArgs() {
					
					StringBuffer xml = new StringBuffer();
					
					nonceStr = getNonceStr();
					
					xml.append("</xml>");
					List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
					// Keys are added in ascending ASCII order, as the WeChat Pay signature scheme
					// concatenates them.
					packageParams.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
					packageParams.add(new BasicNameValuePair("body", body));
					packageParams.add(new BasicNameValuePair("detail", detail));
					packageParams.add(new BasicNameValuePair("mch_id", "YOUR_WX_MCH_ID"));
					packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
					// Video purchases and other orders are notified at different server endpoints.
					if (mtype.equals("video")||mtype.equals("videovip")){
						packageParams.add(new BasicNameValuePair("notify_url", "http://www.payapp.example/weipay/example/vidonotify.php"));
						L.l("回调使用购买视频地址==http://www.payapp.example/weipay/example/vidonotify.php");
					}else{
						packageParams.add(new BasicNameValuePair("notify_url", "http://www.payapp.example/weipay/example/xznotify.php"));
						L.l("回调地址==http://www.payapp.example/weipay/example/xznotify.php");
					}
					packageParams.add(new BasicNameValuePair("out_trade_no", outTradeNo));
					packageParams.add(new BasicNameValuePair("spbill_create_ip","127.0.0.1"));
					packageParams.add(new BasicNameValuePair("total_fee", String.valueOf(totalFee)));
					packageParams.add(new BasicNameValuePair("trade_type", "APP"));
					

					// sign is computed over the other fields and only then appended, so it is not
					// part of its own input.
					String sign = wxPayUtil.genPackageSign(packageParams);
					packageParams.add(new BasicNameValuePair("sign", sign));
					
					
					String xmlstring = wxPayUtil.toXml(packageParams);
					String s;
					try
					{
						// Each byte of the default-encoded XML becomes one character, so encoding
						// the result as ISO-8859-1 gives back the original bytes. If that fails
						// the method returns null.
						s = new String(xmlstring.getBytes(), "ISO8859-1");
					} catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
						s = null;
					}
					return s;
				}
				
				// The nonce is the order number passed in, so it is identical to out_trade_no.
				@Override
				public String getNonceStr(){				
					return outTradeNo;
				}
			});
		}
		
		/**
		 * retry counts status polls for the life of this activity and is never reset.
		 */
		private int retry = 0;
		
		@SuppressLint("HandlerLeak")
		private Handler handler = new Handler(){
			public void handleMessage(Message msg) {
				L.l("ret==="+retry);
				
				// The comparison tests retry before incrementing. For retry 0, 1 and 2 it polls
				// again, and at 3 it dismisses the dialog, so there are three re-polls after the
				// first check.
				if(retry++ < 3)
				{
					checkOrder();
				}
				else
				{
					dialogDismiss();
				}
			};
		};
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Removes pending status polls so none fires after the activity is destroyed.
			handler.removeCallbacksAndMessages(null);
		}
		
		/**
		 * Asks the server for the order's status; video orders use a separate endpoint. Setting
		 * mhuidiao false puts getData into order-status mode for every reply from then on.
		 */
		private void checkOrder()
		{
			if (mtype.equals("video")||mtype.equals("videovip")){
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=paysucc";
				rp.addQueryStringParameter("orderid", outTradeNo);
				L.l("PAYSUCC打印订单号=="+outTradeNo);
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				L.l("PAYSUCC打印id=="+SharedPreferencesUtil.readString(activity, "userId", ""));
				loadData();
				mhuidiao=false;
			}else{
				url="http://m.payapp.example/index.php?m=fnmobile&c=api&a=paysuccess";
				rp.addQueryStringParameter("orderid", outTradeNo);
				L.l("PAYSUCCESS打印订单号=="+outTradeNo);
				rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
				L.l("PAYSUCCESS打印id=="+SharedPreferencesUtil.readString(activity, "userId", ""));
				loadData();
				mhuidiao=false;
			}
		}
		
		/**
		 * type starts at 2 and nothing in this class changes it, so the WeChat result check in
		 * onResume always runs.
		 */
		int type=2;
		@Override
		public void onResume() {		
			super.onResume();
			if(type==2)
			{
				// WXPayEntryActivity.ERR_CODE holds the WeChat result: 0 starts a status check, -1
				// shows a retry notice, and -2 shows a cancellation notice.
				switch (WXPayEntryActivity.ERR_CODE)
				{
					case 0://成功
						checkOrder();
					break;
					
					case -1://微信返回错误
						dialogDismiss();
						
						BlurDialogFragment dialogFragment= BlurDialogFragment.newInstance(activity,"提示","支付未完成，请稍候重试", 0,false,"确定","取消");
							  dialogFragment.OnConfirmListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
									
									}
								});
							
							  dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
						
						break;
						
					case -2://取消
						dialogDismiss();
						
						final PromptDialog pCDialog=PromptDialog.create(activity,"提示","您已取消支付",0);
						pCDialog.setConfirmButton("确定",new android.view.View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								pCDialog.dismiss();
							}
						}).show();
						break;
				}
				
				// Resetting to -3, which matches no case, makes each WeChat result handled only
				// once, even across later resumes.
				WXPayEntryActivity.ERR_CODE=-3;
			}
			
			
				
		}
		
		
}
