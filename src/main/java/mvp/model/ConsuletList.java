/*
 * Holds 35 string values as a Parcelable so one instance can travel between Android components
 * inside an Intent or Bundle. Every field is a plain String reached through its own getter and
 * setter, with no checks or conversion, so a field that is never set stays null. writeToParcel and
 * the Parcel constructor move all 35 values in one fixed sequence, and CREATOR calls that
 * constructor when Android rebuilds the object on the receiving side. toString prints only part of
 * the state.
 */
package mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable obliges the class to provide writeToParcel, describeContents and a
 * static CREATOR; the three work together below and must stay in step.
 */
public class ConsuletList implements Parcelable {
    //求助id
    private String askid;
    //金额
    private String sum;
    //法律条款
    private String law;
    //请注意
    private String suggestion;
    //联系地址
    private String address;
    //律所名字
    private String username;
    //回答律师id
    private String answeruserid;
    //擅长
    private String hspecial;
    //律所照片
    private String logo;
    //回答时间
    private String answertime;
    //回答人姓名
    private String answername;
    //回答内容
    private String answercontent;
    //电话
    private String mobile;
    //律所地址
    private String dizhi;

    /**
     * Each accessor in the class reads or writes one field directly, with no null check, trimming
     * or copying; setters can be called in any order and repeatedly, and the last value wins.
     */
    public String getAskid() {
        return askid;
    }

    public void setAskid(String askid) {
        this.askid = askid;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getLaw() {
        return law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAnsweruserid() {
        return answeruserid;
    }

    public void setAnsweruserid(String answeruserid) {
        this.answeruserid = answeruserid;
    }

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
     * This lists answercontent first and then the other fields in parcel order, up to hspecial. It
     * does not list the seven fields at the top (askid to answeruserid).
     */
    @Override
    public String toString() {
        // Plain string concatenation turns a null field into the text null instead of failing, and
        // rdate and paydate are printed without the surrounding quotes that the other values get.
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

    /**
     * These 21 fields, from id down to count, go into the parcel first and in declaration order,
     * ahead of every field declared at the top of the class.
     */
    private String id;
    private String askorderid;
    private String asktitle;
    private String askcontent;
    private String askdate;
    private String userid;
    private String asker;
    private String askername;
    private String ifchecked;
    private String cklawyerid;
    private String checkdate;
    private String rscore;
    private String rcontent;
    private String rdate;   //评价时间
    private String ifpay;
    private String paymoney;
    private String ifpayed;
    private String paycharge;
    private String payway;
    private String paydate;   //支付时间
    private String count;

    /**
     * Setters for the parcel-first block, matching the getters further down; none of them
     * validates the value, so amounts, dates and flags are stored exactly as the caller gives
     * them.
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
     * Getters for the same block return the stored reference as is, which is null for anything
     * neither set nor read from a parcel.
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
     * Returns 0 because only strings are written, and no file descriptors, which is what a nonzero
     * value would signal to Android.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, since no value written here needs different handling when the object is
     * returned from a call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the contract with the Parcel constructor: position n here must be
        // read at position n there, because a Parcel carries no field names.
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
        // After count come seven values from the top block, in an order that differs from their
        // declaration order; the constructor follows this written order, not the declarations.
        dest.writeString(this.dizhi);
        dest.writeString(this.mobile);
        dest.writeString(this.answercontent);
        dest.writeString(this.answername);
        dest.writeString(this.answertime);
        dest.writeString(this.logo);
        dest.writeString(this.hspecial);
        // The remaining seven top-block fields close the parcel; these are also the seven that
        // toString leaves out.
        dest.writeString(this.askid);
        dest.writeString(this.sum);
        dest.writeString(this.law);
        dest.writeString(this.suggestion);
        dest.writeString(this.address);
        dest.writeString(this.username);
        // writeString accepts null and readString later returns null for it, so unset fields
        // survive the round trip as null and not as empty strings.
        dest.writeString(this.answeruserid);
    }

    /**
     * The no-argument constructor leaves all 35 fields null; callers that build an instance this
     * way fill it through the setters.
     */
    public ConsuletList() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. If a new string were written right after id
     * but not read here, askorderid would receive that new value, every later field would take its
     * neighbour's value, and answeruserid would read past the end.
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
        this.askid = in.readString();
        this.sum = in.readString();
        this.law = in.readString();
        this.suggestion = in.readString();
        this.address = in.readString();
        this.username = in.readString();
        this.answeruserid = in.readString();
    }

    /**
     * Android looks up a public static field with this exact name to unparcel the class; renaming
     * it or making it non-static breaks reading.
     */
    public static final Parcelable.Creator<ConsuletList> CREATOR = new Parcelable.Creator<ConsuletList>() {
        @Override
        public ConsuletList createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only place the read
            // order lives.
            return new ConsuletList(source);
        }

        @Override
        public ConsuletList[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills them
            // when it unparcels an array of these objects.
            return new ConsuletList[size];
        }
    };
}
