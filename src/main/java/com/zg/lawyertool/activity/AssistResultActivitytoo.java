/*
 * Shows the details of one Assist record and handles the actions the user can take on it: bidding,
 * marking it done, rating, complaining and calling the other party. inn queues a detail request
 * from the intent's id, type and mtype extras, and loadData sends it through NetActivity. Each
 * reply comes back to getData, which chooses how to read it from the mchouci and mjingbiao flags.
 * The confirm handlers in submit and wancheng change url, rp and those flags, so their reply is
 * read as a bid result or a completion result instead of a detail payload. onResume sets mchouci
 * and calls inn again, so the screen reloads each time it comes to the front.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.LoginActivity;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.Dialog_PhoneActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import mvp.model.Assist;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务详情
 */
public class AssistResultActivitytoo extends NetActivity {

	@Bind(R.id.xiang2)
	TextView xiang2;
	@Bind(R.id.lei)
	TextView lei;
	@Bind(R.id.textView11)
	TextView textView11;
	@Bind(R.id.address)
	TextView address;
	@Bind(R.id.textView10)
	TextView textView10;
	@Bind(R.id.username)
	TextView username;
	@Bind(R.id.tel)
	TextView tel;
	@Bind(R.id.textView25)
	TextView textView25;
	@Bind(R.id.tousubuchong)
	TextView tousubuchong;
	@Bind(R.id.submit)
	Button submit;
	@Bind(R.id.bottom_panel)
	RelativeLayout bottom_panel;
	@Bind(R.id.xiang)
	TextView xiang;
	@Bind(R.id.sj)
	TextView sj;
	@Bind(R.id.consu)
	TextView consu;
	@Bind(R.id.istuijian)
	CheckBox istuijian;
	@Bind(R.id.rea_tousu)
	RelativeLayout rea_tousu;
	@Bind(R.id.imageView2)
	ImageView imageView2;
	@Bind(R.id.rea_yonghu)
	RelativeLayout rea_yonghu;
	@Bind(R.id.rea_tishi)
	RelativeLayout rea_tishi;
	@Bind(R.id.rea_tong)
	RelativeLayout rea_tong;
	@Bind(R.id.fenxi)
	TextView fenxi;
	@Bind(R.id.tou)
	TextView tou;
	@Bind(R.id.imageView)
	RoundSmartImageView imageView;
	/**
	 * Holds the most recently created instance of this activity. It is set in onCreate and is
	 * never cleared in this class.
	 */
	public static Activity instance = null;
	/**
	 * While true, getData reads the reply as the detail payload. inn and onResume set it back to
	 * true, and the submit and completion confirm handlers set it to false.
	 */
	Boolean mchouci = true;
	/**
	 * Set to false only by the bid confirm handler, which sends the next reply to the bidding
	 * branch of getData. Nothing in this class sets it back to true.
	 */
	Boolean mjingbiao = true;
	Assist conn;
	String id;
	String type;//列表进入还是我的进入   list 项目进入  my我的
	/**
	 * Set to "完成" by the completion confirm handler, so that the last branch of getData knows the
	 * reply belongs to the end request.
	 */
	String mtype = "";//当前button是哪个状态
	String types = "";
	String usertel = "";
	String mstate = "";
	/**
	 * Parsed from coopcharge in the detail reply. It stays null if that value cannot be parsed,
	 * and submit checks for this before bidding.
	 */
	Double charge;//赏金
	String checkerid;
	String userid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assist_resulttoo);

		MainActivity.tabsize = 1;
		instance = this;
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("业务详情");
		dialogInit();
		Intent intent = getIntent();
		// The type extra must be present. inn calls type.equals and getData calls types.equals
		// without a null check.
		id = intent.getStringExtra("id");
		L.l("id==" + id);
		type = intent.getStringExtra("type");
		types = intent.getStringExtra("mtype");
		tou.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		inn();
	}

	/**
	 * Used by both onCreate and onResume, so on first launch the detail request is built and
	 * loaded twice. Each call adds coopid to rp again.
	 */
	public void inn() {//重载
		url = "https://m.fanei.com/index.php?m=fnmobile&c=api&a=assistinfo";
		rp.addQueryStringParameter("coopid", id);
		L.l("innid==" + id);

		// Only an entry with type "my" hides the tip, analysis and contract rows and shows the
		// user row and time. The type query value then comes from the mtype extra: "true" sends 1
		// and relabels submit, and anything else sends 0.
		if (!type.equals("list") && type.equals("my")) {//从个人中心进入时，需要type判断当前还是进行中、有效期的
			rea_tishi.setVisibility(View.GONE);
			fenxi.setVisibility(View.GONE);
			rea_tong.setVisibility(View.GONE);
			rea_yonghu.setVisibility(View.VISIBLE);
			sj.setVisibility(View.VISIBLE);
			L.l("types==" + types);
			if (types.equals("true")) {
				rp.addQueryStringParameter("type", "1");
				L.l("传值type===1");
				submit.setText("完成");
			} else {
				rp.addQueryStringParameter("type", "0");
				L.l("传值type===0");
			}
		}
		loadData();
		// Setting this after loadData makes the next reply go to the detail branch, even if a bid
		// or completion handler had cleared the flag.
		mchouci = true;
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		// The branches are tested in order. A detail reply wins while mchouci is true; otherwise
		// mjingbiao false means a bid reply; otherwise the reply is treated as a completion
		// result.
		if (mchouci) {
			L.l("进入首次进入");
			try {
				L.l("==" + jsonResult);
				// The reason field holds the Assist JSON. Any failure from here to the end of the
				// branch, such as a null field or a non-numeric charge, falls to the outer catch
				// and shows a parse-error toast.
				conn = JSON.parseObject(jsonResult.getString("reason"),
						Assist.class);
				L.l("type==" + type);
				String tname = conn.getCooptypename();
				// A name shorter than 4 characters is padded with one space on each side. A longer
				// one is split into two lines of two characters, so "ABCDE" becomes " AB\n CD "
				// and the fifth character is dropped.
				lei.setText(tname.length() < 4 ? " " + tname + " " : " " + tname.substring(0, 2) + "\n "
						+ tname.substring(2, 4) + " ");
				xiang.setText(conn.getPname() + "-" + conn.getCname());
				consu.setText(conn.getDemand());

				String s = conn.getCoopstatus();//所有状态从后台提取
				int i;
				try {
					// Maps the status codes to display slots: "1"→0, "2"→1, "31"→2, "32"→3,
					// "41"→4, and anything else to -1, which clears the status text. A null status
					// throws inside this try and also clears the text.
					switch (s) {
						case "1":
							i = 0;
							break;
						case "2":
							i = 1;
							break;
						case "31":
							i = 2;
							break;
						case "32":
							i = 3;
							break;
						case "41":
							i = 4;
							break;
						default:
							i = -1;
							break;
					}
					switch (i) {
						case 0:
							xiang2.setText("招标中");

							// When the record is still open for bids and the screen was not opened
							// from the list, the bottom panel and user row are hidden, because no
							// one has taken the record yet.
							if (!type.equals("list")) {
								fenxi.setVisibility(View.VISIBLE);
								fenxi.setText("还没有人抢标");
								rea_yonghu.setVisibility(View.GONE);
								bottom_panel.setVisibility(View.GONE);
							}
							break;
						case 1:
							xiang2.setText("进行中");
							tou.setVisibility(View.VISIBLE);

							// Only when the mtype extra is "true" does the button become the
							// completion action; otherwise submit is hidden while the record is in
							// progress.
							if (types.equals("true")) {
								L.l("我的");
								submit.setText("完成");
							} else {
								L.l("承接的");
								submit.setVisibility(View.GONE);
							}
							break;
						case 2:
							xiang2.setText("已完成");
							// A record that is complete and already rated ("1") hides the whole
							// bottom panel. Otherwise the complaint link is hidden and submit
							// offers the rating step, which wancheng handles.
							if (conn.getIfevaluate().equals("1")) {
								bottom_panel.setVisibility(View.GONE);
							} else {
								tou.setVisibility(View.GONE);
								submit.setText("立即评价");
							}
							break;
						case 3:
							xiang2.setText("已关闭");
							bottom_panel.setVisibility(View.GONE);
							break;
						case 4:
							xiang2.setText("投诉受理中");
							rea_tousu.setVisibility(View.VISIBLE);
							bottom_panel.setVisibility(View.GONE);
							fenxi.setVisibility(View.GONE);
							textView25.setText(conn.getBusiness());
							tousubuchong.setText(conn.getReason());
							break;
						default:
							xiang2.setText("");
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					xiang2.setText("");
				}

				xiang2.getPaint().setFakeBoldText(true);

				L.l(conn.getLvname());
				// Contact name, phone, check time and avatar are filled only when someone has
				// taken the record, that is, when the status is not "1". usertel stays empty
				// otherwise, so tel() would then dial an empty number.
				if (!s.equals("1")) {
					username.setText("姓名：" + conn.getLvname());
					usertel = conn.getLvmobile();
					tel.setText("电话：" + conn.getLvmobile());
					sj.setText(Tools.isTimeEmpty(conn.getCheckdate()) ? ""
							: Tools.formatMysqlTimestamp(conn.getCheckdate(),
							"yyyy-MM-dd HH:mm"));
					if (!Tools.isEmpty(conn.getLvlogo())) {
						imageView.setImageUrl("http://m.fanei.com/"
								+ conn.getLvlogo());
					}
				}
				textView11.setText("￥" + conn.getDeposit());
				checkerid = conn.getUserid();
				userid = conn.getCheckerid();
				//  pubdate
				address.setText(Tools.isTimeEmpty(conn.getPubdate()) ? ""
						: Tools.formatMysqlTimestamp(conn.getPubdate(),
						"yyyy-MM-dd HH:mm"));
				// Throws on a missing or non-numeric charge. The catch below leaves charge at its
				// earlier value, which is null on first load.
				this.charge = Double.valueOf(conn.getCoopcharge());
				L.l("i===" + this.charge);
				// Overwrites the deposit text set above with 20% of the charge. For example, a
				// charge of 500 shows "保证金￥100.00".
				textView11.setText("保证金￥" + getMoney(this.charge));
				textView10.setText(conn.getCoopcharge());
				textView10.getPaint().setFakeBoldText(true);
			} catch (Exception e) {
				e.printStackTrace();
				showToast("数据解析异常");
			}
		} else if (!mjingbiao) {
			L.l("点击竞标了");
			// state "0" offers the verification screen and "1" reports that review is pending. Any
			// other state checks ifreply, then orderid: either "1" or "other" means the record is
			// taken, and otherwise payment opens with the returned order id.
			if (jsonResult.getString("state").equals("0")) {
				BlurDialogFragment newFragment;
				newFragment = BlurDialogFragment.newInstance(activity, "提示",
						"通过认证后才可进行投标，是否去认证?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证",
						"取消");
				newFragment.OnConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setClass(AssistResultActivitytoo.this,
								CheckOneActivity.class);

						startActivity(intent);
						AnimUtil.animTo(activity);
						finish();
					}
				});
				newFragment.show(((FragmentActivity) activity)
						.getSupportFragmentManager(), "blur_sample");
			} else if (jsonResult.getString("state").equals("1")) {
				showToast("请在律师资料审核通过后在竞标");
			} else {
				if (jsonResult.getString("ifreply").equals("1")) {
					showToast("该标已被其他人抢去了");
				} else {
					if (jsonResult.getString("orderid").equals("other")) {
						showToast("该标已被其他人抢去了");
					} else {
						Intent intent = new Intent(activity, ApayActivity.class);
						intent.putExtra("orderid", jsonResult.getString("orderid"));
						intent.putExtra("id", id);
						// The deposit is recomputed from charge and passed as a formatted string,
						// for example "100.00" for a charge of 500.
						intent.putExtra("coopcharge", getMoney(charge));
						intent.putExtra("type", "qiangbiao");
						startActivity(intent);
					}
				}
			}
		} else {
			L.l("请求内部操作");
			// Only a completion reply with reason "success" changes the UI. Replies for other
			// mtype values are only logged.
			String reason = jsonResult.getString("reason");
			if (mtype.equals("完成")) {
				L.l("进入完成");
				if (reason.equals("success")) {
					showToast("成功");
					tou.setVisibility(View.GONE);
					submit.setText("立即评价");
					xiang2.setText("完成");
				}
			}
		}
	}

	/**
	 * Resetting mchouci before inn sends the reload's reply to the detail branch even after a bid
	 * or completion request.
	 */
	@Override
	public void onResume() {
		mchouci = true;
		inn();
		L.l("刷新");
		super.onResume();
	}

	@OnClick(R.id.rea_tong)
	void rea_tong() {
		Intent intent = new Intent(activity, WebViewActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.imageView2)
	void tishi() {
		Intent it = new Intent(activity, Dialog_PhoneActivity.class);
		it.putExtra("topcontent", "");
		// The prompt text states the 20% deposit rule that getMoney applies.
		it.putExtra("con",
				"为了保证业务的正常运行，您抢标需要支付赏金的20%作为保证金，业务完成后将赏金和保证金一并汇入到您的钱包");
		startActivity(it);
		overridePendingTransition(R.anim.push_bottom_in, 0);
	}

	@OnClick(R.id.tel)
	public void tel() {
		BlurDialogFragment newFragment;
		newFragment = BlurDialogFragment.newInstance(activity, "提示",
				"是否拨号交流？", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "去拨号", "取消");
		newFragment.OnConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_CALL places the call straight away rather than opening the dialer, so it
				// needs the call-phone permission at run time.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + usertel));
				startActivity(intent);
			}
		});
		newFragment.show(((FragmentActivity) activity)
				.getSupportFragmentManager(), "blur_sample");
	}

	@OnClick(R.id.tou)
	public void tousu() {
		L.l("defendant==" + checkerid);
		L.l("coopid==" + id);
		Intent intent = new Intent();
		intent.setClass(AssistResultActivitytoo.this, ComplainActivity.class);
		// Sends checkerid, which getData fills from the detail's user id, as the party being
		// complained about.
		intent.putExtra("defendant", checkerid);
		intent.putExtra("coopid", id);
		startActivity(intent);
		AnimUtil.animTo(activity);
	}

	//按钮进入评价
	public void wancheng() {
		if (!Tools.isEmpty(SharedPreferencesUtil.readString(activity, "userId",
				""))) {
			if (submit.getText().equals("立即评价")) {
				Intent intent = new Intent();
				intent.setClass(AssistResultActivitytoo.this, EvaluationActivity.class);
				L.l("defendant==" + userid);
				L.l("coopid==" + id);
				intent.putExtra("defendant", userid);
				intent.putExtra("coopid", id);
				startActivity(intent);
				AnimUtil.animTo(activity);
			} else {
				BlurDialogFragment newFragment;
				newFragment = BlurDialogFragment.newInstance(activity, "提示",
						"确定完成案件吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
				newFragment.OnConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Adds userid and coopid to the same rp that inn already filled with
						// coopid, and then loads the endassist url.
						url = "https://m.fanei.com/index.php?m=fnmobile&c=api&a=endassist";
						rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
						rp.addQueryStringParameter("coopid", id);
						loadData();
						// These flags are set after loadData; the reply reaches the completion
						// branch of getData only while mjingbiao is still true.
						mtype = "完成";
						mchouci = false;
					}
				});
				newFragment.show(((FragmentActivity) activity)
						.getSupportFragmentManager(), "blur_sample");
			}
		} else {
			startActivity(new Intent(activity, LoginActivity.class));
		}
	}

	/**
	 * 代理按钮 或者是完成按钮
	 */
	@OnClick(R.id.submit)
	public void submit() {
		// The agreement checkbox must be ticked before either bidding or completion can go ahead.
		if (istuijian.isChecked()) {
			// The "抢标" label comes from the layout, because getData never sets it. Any other
			// label, such as "完成" or "立即评价", is handled by wancheng.
			if (submit.getText().equals("抢标")) {
				if (charge == null) {//详情没解析出赏金，算不出保证金
					showToast("数据解析异常");
				} else if (!Tools.isEmpty(SharedPreferencesUtil.readString(activity,
						"userId", ""))) {
					BlurDialogFragment newFragment;
					newFragment = BlurDialogFragment.newInstance(activity, "提示",
							"确定代理此案件吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
					newFragment.OnConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							url = "https://m.fanei.com/index.php?m=fnmobile&c=api&a=assistbidding";
							rp.addQueryStringParameter(
									"userid",
									SharedPreferencesUtil.readString(activity,
											"userId", ""));
							rp.addQueryStringParameter("coopid", id);
							loadData();
							// Clearing both flags makes getData skip the detail branch and read
							// the reply as a bid result.
							mjingbiao = false;
							mchouci = false;
						}
					});
					newFragment.show(((FragmentActivity) activity)
							.getSupportFragmentManager(), "blur_sample");
				} else {
					startActivity(new Intent(activity, LoginActivity.class));
				}
			} else {
				wancheng();
			}
		} else {
			showToast("请先勾选业务协议");
		}
	}

	/**
	 * 计算保证金
	 */
	private String getMoney(double x) {
		// The deposit is 20% of x, rounded to two decimals by DecimalFormat's default half-even
		// mode. For example, 123.45 gives 24.69.
		BigDecimal amount = new BigDecimal(x);
		BigDecimal deposit = amount.multiply(new BigDecimal(0.2));
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(deposit);
	}
}
