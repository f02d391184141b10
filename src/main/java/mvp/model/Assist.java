/*
 * Keeps one record's values in private fields reached through get/set pairs, with only Java's
 * default constructor, so each field starts null and holds whatever its setter last stored.
 * Nothing is computed, parsed or checked: each getter hands back the exact reference given to its
 * setter, and no method reads another field or relies on call order. Five fields are typed Object
 * and the rest String, so code reading those five must test or cast what it gets, while the String
 * ones are plain text even where their comments name a time, a charge or a yes/no flag.
 */
package mvp.model;

/**
 * Description:         合作律所
 */

public class Assist {
	/**
	 * Typed Object rather than String, so a caller may store a Boolean, a number or a String here;
	 * code reading it back gets that same object and must cast or call toString itself.
	 */
	private Object paydate;//支付时间
	private Object paycharge;//已支付服务费
	private Object ifpay;//是否已支付
	private Object bak;//备注
	private Object ifcheck;//是否已审核
	/**
	 * From here on every field is a String kept as given, so a status or time is whatever text the
	 * caller put in; empty and null are both accepted.
	 */
	private String checkdate;//审核时间
	private String checkerid;//审核人id
	private String ifcommission;//是否已经分配提成
	private String ifcomplain;//是否投诉
	private String lvmobile;//律所手机号
	private String lvname;//律所名称
	private String lvlogo;//律所logo
	private String deposit;//合作保证金
	private String ifevaluate;//是否评价
	private String reason;
	private String business;//业务价
	private String coopstatus;//合作状态
	private String enddate;//截止时间
	private String pubdate;//公布时间
	private String username;//申请人名称
	private String userid;//申请人id
	private String coopid;//合作id
	private String id;
	private String province;
	/**
	 * The field is spelled with a capital P, but its accessors are getPname and setPname, so
	 * bean-style property lookup sees the name pname, the same property name ClientResultlist
	 * uses.
	 */
	private String Pname;
	private String city;
	private String cname;
	private String distric;
	private String dname;
	private String cooptype;
	private String cooptypename;
	private String demand;
	private String coopcharge;

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getIfevaluate() {
		return ifevaluate;
	}

	public void setIfevaluate(String ifevaluate) {
		this.ifevaluate = ifevaluate;
	}

	public String getDeposit() {
		return deposit;
	}

	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}

	public String getLvlogo() {
		return lvlogo;
	}

	public void setLvlogo(String lvlogo) {
		this.lvlogo = lvlogo;
	}

	public String getLvname() {
		return lvname;
	}

	public void setLvname(String lvname) {
		this.lvname = lvname;
	}

	public String getLvmobile() {
		return lvmobile;
	}

	public void setLvmobile(String lvmobile) {
		this.lvmobile = lvmobile;
	}

	public String getIfcomplain() {
		return ifcomplain;
	}

	public void setIfcomplain(String ifcomplain) {
		this.ifcomplain = ifcomplain;
	}

	/**
	 * Setters simply assign the argument; they accept null, empty or repeated values and do not
	 * touch any other field.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setCoopid(String coopid) {
		this.coopid = coopid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setCoopstatus(String coopstatus) {
		this.coopstatus = coopstatus;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * The parameter shares the field's capitalised name, so this.Pname is needed to reach the
	 * field instead of the parameter.
	 */
	public void setPname(String Pname) {
		this.Pname = Pname;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setDistric(String distric) {
		this.distric = distric;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public void setCooptype(String cooptype) {
		this.cooptype = cooptype;
	}

	public void setCooptypename(String cooptypename) {
		this.cooptypename = cooptypename;
	}

	public void setDemand(String demand) {
		this.demand = demand;
	}

	public void setCoopcharge(String coopcharge) {
		this.coopcharge = coopcharge;
	}

	/**
	 * These setters take Object, so the type of the stored value is fixed only by whoever calls
	 * them; for example, setIfpay(Boolean.TRUE) makes getIfpay return that Boolean, not a String.
	 */
	public void setBak(Object bak) {
		this.bak = bak;
	}

	public void setIfpay(Object ifpay) {
		this.ifpay = ifpay;
	}

	public void setPaycharge(Object paycharge) {
		this.paycharge = paycharge;
	}

	public void setPaydate(Object paydate) {
		this.paydate = paydate;
	}

	public void setIfcheck(Object ifcheck) {
		this.ifcheck = ifcheck;
	}

	public void setCheckdate(String checkdate) {
		this.checkdate = checkdate;
	}

	public void setCheckerid(String checkerid) {
		this.checkerid = checkerid;
	}

	public void setIfcommission(String ifcommission) {
		this.ifcommission = ifcommission;
	}

	public String getId() {
		return id;
	}

	public String getCoopid() {
		return coopid;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public String getPubdate() {
		return pubdate;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getCoopstatus() {
		return coopstatus;
	}

	public String getProvince() {
		return province;
	}

	public String getPname() {
		return Pname;
	}

	public String getCity() {
		return city;
	}

	public String getCname() {
		return cname;
	}

	public String getDistric() {
		return distric;
	}

	public String getDname() {
		return dname;
	}

	public String getCooptype() {
		return cooptype;
	}

	public String getCooptypename() {
		return cooptypename;
	}

	public String getDemand() {
		return demand;
	}

	public String getCoopcharge() {
		return coopcharge;
	}

	/**
	 * Returns Object, matching the field type, so callers must cast; calling it before setBak
	 * returns null.
	 */
	public Object getBak() {
		return bak;
	}

	public Object getIfpay() {
		return ifpay;
	}

	public Object getPaycharge() {
		return paycharge;
	}

	public Object getPaydate() {
		return paydate;
	}

	public Object getIfcheck() {
		return ifcheck;
	}

	public String getCheckdate() {
		return checkdate;
	}

	public String getCheckerid() {
		return checkerid;
	}

	public String getIfcommission() {
		return ifcommission;
	}
}
