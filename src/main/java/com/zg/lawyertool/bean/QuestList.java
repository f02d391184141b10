/*
 * Carries one question record as plain mutable state. No constructor is declared, so the implicit
 * no-argument one yields an object with every field null, and callers fill it through the setters
 * and read it back through the getters. No method checks or converts anything: each setter stores
 * its argument as given, null included, and each getter returns that same reference. Ask, check,
 * rating, payment and answer fields sit side by side in one flat object, so a single instance can
 * carry a question together with one answer to it.
 */
package com.zg.lawyertool.bean;

/**
 * Holds one question row: the ask itself, its check, rating and payment fields, and the fields of
 * an answer to it. Every field is optional and starts as null.
 */
public class QuestList {


	private String askorderid;

	private String asktitle;

	private String dizhi;

	private String askcontent;

	/**
	 * Dates are held as text with no format enforced here, so ordering or comparing two of them
	 * needs parsing by the caller first.
	 */
	private String askdate;

	private String userid;

	private String asker;

	private String askername;

	private String ifchecked;

	/**
	 * Declared as Object rather than String, so any value type may be stored, and a reader must
	 * test the runtime type before casting.
	 */
	private Object cklawyerid;

	private String checkdate;

	/**
	 * The rating is stored as a String, so nothing checks that it is numeric; parse it before
	 * doing any arithmetic.
	 */
	private String rscore;

	private Object rcontent;

	private String rdate;

	private String ifpay;

	/**
	 * paymoney and paycharge are text as well: a value such as "12.5" must be parsed by the
	 * reader, and a non-numeric value only fails at that parse, never when it is set here.
	 */
	private String paymoney;

	private String ifpayed;

	private String paycharge;

	private Object payway;

	private String paydate;

	/**
	 * count is a String, not an int, so "10" sorts before "9" when compared as text unless it is
	 * parsed first.
	 */
	private String count;

	/**
	 * id, repid, askid, askorderid and answerid are independent fields; setting one never fills
	 * another, so code that reads one must have set that same one.
	 */
	private String id;

	private String repid;

	private String askid;

	private String answeruserid;

	private String answerid;

	private String answername;

	private String answercontent;

	private String answertime;

	private String ifid;

	/**
	 * cmoney, omoney and payd are Object-typed like payway, so whatever type the caller stored
	 * comes back unchanged.
	 */
	private Object cmoney;

	private Object omoney;

	private Object payd;

	/**
	 * Like every setter in this class, this performs no validation, and passing null simply clears
	 * the field.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setAskorderid(String askorderid) {
		this.askorderid = askorderid;
	}

	public void setAsktitle(String asktitle) {
		this.asktitle = asktitle;
	}

	public void setAskcontent(String askcontent) {
		this.askcontent = askcontent;
	}

	public void setAskdate(String askdate) {
		this.askdate = askdate;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setAsker(String asker) {
		this.asker = asker;
	}

	public void setAskername(String askername) {
		this.askername = askername;
	}

	public void setIfchecked(String ifchecked) {
		this.ifchecked = ifchecked;
	}

	public void setCklawyerid(Object cklawyerid) {
		this.cklawyerid = cklawyerid;
	}

	public void setCheckdate(String checkdate) {
		this.checkdate = checkdate;
	}

	public void setRscore(String rscore) {
		this.rscore = rscore;
	}

	public void setRcontent(Object rcontent) {
		this.rcontent = rcontent;
	}

	public void setRdate(String rdate) {
		this.rdate = rdate;
	}

	public void setIfpay(String ifpay) {
		this.ifpay = ifpay;
	}

	public void setPaymoney(String paymoney) {
		this.paymoney = paymoney;
	}

	public void setIfpayed(String ifpayed) {
		this.ifpayed = ifpayed;
	}

	public void setPaycharge(String paycharge) {
		this.paycharge = paycharge;
	}

	public void setPayway(Object payway) {
		this.payway = payway;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setRepid(String repid) {
		this.repid = repid;
	}

	public void setAskid(String askid) {
		this.askid = askid;
	}

	public void setAnsweruserid(String answeruserid) {
		this.answeruserid = answeruserid;
	}

	public void setAnswerid(String answerid) {
		this.answerid = answerid;
	}

	public void setAnswername(String answername) {
		this.answername = answername;
	}

	public void setAnswercontent(String answercontent) {
		this.answercontent = answercontent;
	}

	public void setAnswertime(String answertime) {
		this.answertime = answertime;
	}

	public void setIfid(String ifid) {
		this.ifid = ifid;
	}

	public void setCmoney(Object cmoney) {
		this.cmoney = cmoney;
	}

	public void setOmoney(Object omoney) {
		this.omoney = omoney;
	}

	public void setPayd(Object payd) {
		this.payd = payd;
	}

	public void setDizhi(String dizhi) {
		this.dizhi = dizhi;
	}

	/**
	 * Like every getter here, this returns null for a field whose setter was never called.
	 */
	public String getId() {
		return id;
	}

	public String getAskorderid() {
		return askorderid;
	}

	public String getAsktitle() {
		return asktitle;
	}

	public String getAskcontent() {
		return askcontent;
	}

	public String getAskdate() {
		return askdate;
	}

	public String getUserid() {
		return userid;
	}

	public String getAsker() {
		return asker;
	}

	public String getAskername() {
		return askername;
	}

	public String getIfchecked() {
		return ifchecked;
	}

	public Object getCklawyerid() {
		return cklawyerid;
	}

	public String getCheckdate() {
		return checkdate;
	}

	public String getRscore() {
		return rscore;
	}

	public Object getRcontent() {
		return rcontent;
	}

	public String getRdate() {
		return rdate;
	}

	public String getIfpay() {
		return ifpay;
	}

	public String getPaymoney() {
		return paymoney;
	}

	public String getIfpayed() {
		return ifpayed;
	}

	public String getPaycharge() {
		return paycharge;
	}

	public Object getPayway() {
		return payway;
	}

	public String getPaydate() {
		return paydate;
	}

	public String getCount() {
		return count;
	}

	public String getRepid() {
		return repid;
	}

	public String getAskid() {
		return askid;
	}

	public String getAnsweruserid() {
		return answeruserid;
	}

	public String getAnswerid() {
		return answerid;
	}

	public String getAnswername() {
		return answername;
	}

	public String getAnswercontent() {
		return answercontent;
	}

	public String getAnswertime() {
		return answertime;
	}

	public String getIfid() {
		return ifid;
	}

	public Object getCmoney() {
		return cmoney;
	}

	public Object getOmoney() {
		return omoney;
	}

	public Object getPayd() {
		return payd;
	}

	public String getDizhi() {
		return dizhi;
	}

}
