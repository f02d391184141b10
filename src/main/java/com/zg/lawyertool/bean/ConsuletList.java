/*
 * One consultation record kept as String fields, with getters, setters and Parcelable support so
 * it can travel in an Intent or Bundle. writeToParcel writes all 28 fields in a fixed order, and
 * the Parcel constructor, which CREATOR calls, reads them back in that same order. A public no-arg
 * constructor sits beside it for code that builds the object empty and fills it through setters.
 * toString lists all fields for logging. Numeric-looking values such as rscore, paymoney and count
 * stay Strings, so callers must parse them before doing arithmetic.
 */
package com.zg.lawyertool.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields fall into two groups: the 21 declared here are written first in the parcel, and the seven
 * declared after the first accessors, dizhi to hspecial, are written after count.
 */
public class ConsuletList implements Parcelable {
    private String id;   //记录ID
    private String askorderid;   //咨询单编号
    private String asktitle;   //标题
    private String askcontent;   //主要内容
    private String askdate;   //提问时间
    private String userid;   //用户ID
    private String asker;   //提问者
    private String askername;   //提问者昵称
    private String ifchecked;   //定向咨询审核
    private String cklawyerid;   //定向咨询审核律师
    private String checkdate;   //审核时间
    private String rscore;   //律师评分
    private String rcontent;   //评价内容
    private String rdate;   //评价时间
    private String ifpay;   //是否付费
    private String paymoney;   //应付款
    private String ifpayed;   //是否支付成功
    private String paycharge;   //实付款
    private String payway;   //付款方式
    private String paydate;   //支付时间
    private String count;   //浏览次数

    /**
     * Accessors for the later group of fields declared below; where a field sits in the class has
     * no effect on parceling, only the order of the writeString and readString calls does.
     */
    public String getHspecial() {
        return hspecial;
    }

    public void setHspecial(String hspecial) {
        this.hspecial = hspecial;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAnswertime() {
        return answertime;
    }

    public void setAnswertime(String answertime) {
        this.answertime = answertime;
    }

    public String getAnswername() {
        return answername;
    }

    public void setAnswername(String answername) {
        this.answername = answername;
    }

    public String getAnswercontent() {
        return answercontent;
    }

    public void setAnswercontent(String answercontent) {
        this.answercontent = answercontent;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    /**
     * These seven fields come last in both writeToParcel and the Parcel constructor, right after
     * count; a new field must be added at the same position in both.
     */
    private String dizhi;
    private String mobile;
    private String answercontent   ;
    private String answername   ;
    private String answertime   ;
    private String logo   ;
    private String hspecial;

    /**
     * Plain setters with no validation; null is stored as given and can still be parceled, since
     * writeString accepts null and readString returns it.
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

    public void setCklawyerid(String cklawyerid) {
        this.cklawyerid = cklawyerid;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public void setRscore(String rscore) {
        this.rscore = rscore;
    }

    public void setRcontent(String rcontent) {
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

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Getters return the stored reference; any field never set or read as null from a parcel comes
     * back null.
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

    public String getCklawyerid() {
        return cklawyerid;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public String getRscore() {
        return rscore;
    }

    public String getRcontent() {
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

    public String getPayway() {
        return payway;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getCount() {
        return count;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only kind of content this flag reports.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout, one writeString per field from id through hspecial. The
     * reader below takes values strictly by position, so reordering, adding or removing a line
     * here without the same change there shifts every later field into the wrong slot.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.askorderid);
        dest.writeString(this.asktitle);
        dest.writeString(this.askcontent);
        dest.writeString(this.askdate);
        dest.writeString(this.userid);
        dest.writeString(this.asker);
        dest.writeString(this.askername);
        dest.writeString(this.ifchecked);
        dest.writeString(this.cklawyerid);
        dest.writeString(this.checkdate);
        dest.writeString(this.rscore);
        dest.writeString(this.rcontent);
        dest.writeString(this.rdate);
        dest.writeString(this.ifpay);
        dest.writeString(this.paymoney);
        dest.writeString(this.ifpayed);
        dest.writeString(this.paycharge);
        dest.writeString(this.payway);
        dest.writeString(this.paydate);
        dest.writeString(this.count);
        dest.writeString(this.dizhi);
        dest.writeString(this.mobile);
        dest.writeString(this.answercontent);
        dest.writeString(this.answername);
        dest.writeString(this.answertime);
        dest.writeString(this.logo);
        dest.writeString(this.hspecial);
    }

    /**
     * Must be declared explicitly because the class has another constructor; without it, code that
     * creates an empty instance and fills it through setters would have no no-arg constructor to
     * call.
     */
    public ConsuletList() {
    }

    /**
     * Reads the 28 strings in exactly the order writeToParcel wrote them; it is protected, so code
     * outside the package and its subclasses goes through CREATOR.
     */
    protected ConsuletList(Parcel in) {
        this.id = in.readString();
        this.askorderid = in.readString();
        this.asktitle = in.readString();
        this.askcontent = in.readString();
        this.askdate = in.readString();
        this.userid = in.readString();
        this.asker = in.readString();
        this.askername = in.readString();
        this.ifchecked = in.readString();
        this.cklawyerid = in.readString();
        this.checkdate = in.readString();
        this.rscore = in.readString();
        this.rcontent = in.readString();
        this.rdate = in.readString();
        this.ifpay = in.readString();
        this.paymoney = in.readString();
        this.ifpayed = in.readString();
        this.paycharge = in.readString();
        this.payway = in.readString();
        this.paydate = in.readString();
        this.count = in.readString();
        this.dizhi = in.readString();
        this.mobile = in.readString();
        this.answercontent = in.readString();
        this.answername = in.readString();
        this.answertime = in.readString();
        this.logo = in.readString();
        this.hspecial = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public static final and keep that name.
     */
    public static final Parcelable.Creator<ConsuletList> CREATOR = new Parcelable.Creator<ConsuletList>() {
        public ConsuletList createFromParcel(Parcel source) {
            return new ConsuletList(source);
        }

        // Returns an array of nulls of the given size, which the platform uses when unparceling
        // arrays of this type.
        public ConsuletList[] newArray(int size) {
            return new ConsuletList[size];
        }
    };

    /**
     * The output order differs from the parcel order, with answercontent first; it serves only for
     * logging and plays no part in parceling.
     */
    @Override
    public String toString() {
        return "ConsuletList{" +
                "answercontent='" + answercontent + '\'' +
                ", id='" + id + '\'' +
                ", askorderid='" + askorderid + '\'' +
                ", asktitle='" + asktitle + '\'' +
                ", askcontent='" + askcontent + '\'' +
                ", askdate='" + askdate + '\'' +
                ", userid='" + userid + '\'' +
                ", asker='" + asker + '\'' +
                ", askername='" + askername + '\'' +
                ", ifchecked='" + ifchecked + '\'' +
                ", cklawyerid='" + cklawyerid + '\'' +
                ", checkdate='" + checkdate + '\'' +
                ", rscore='" + rscore + '\'' +
                ", rcontent='" + rcontent + '\'' +
                ", rdate=" + rdate +
                ", ifpay='" + ifpay + '\'' +
                ", paymoney='" + paymoney + '\'' +
                ", ifpayed='" + ifpayed + '\'' +
                ", paycharge='" + paycharge + '\'' +
                ", payway='" + payway + '\'' +
                ", paydate=" + paydate +
                ", count='" + count + '\'' +
                ", dizhi='" + dizhi + '\'' +
                ", mobile='" + mobile + '\'' +
                ", answername='" + answername + '\'' +
                ", answertime='" + answertime + '\'' +
                ", logo='" + logo + '\'' +
                ", hspecial='" + hspecial + '\'' +
                '}';
    }
}
