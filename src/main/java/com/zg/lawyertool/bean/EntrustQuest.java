/*
 * Plain data holder for one record: 26 String fields with a getter and setter each and no other
 * logic. Unlike ConsuletList it implements no interface, so it cannot be put into an Intent as a
 * Parcelable or Serializable extra.
 */
package com.zg.lawyertool.bean;

public class EntrustQuest {

    /**
     * Every value, amount included, is a String, so any numeric or date handling must parse it
     * first; fields never set stay null.
     */
    private String orderid;
    private String userid;
    private String status;
    private String pubdate;
    private String pname;
    private String cname;
    private String dname;
    private String amount;
    private String tasuserid;
    private String tasname;
    /**
     * Datetimes, Evidence, Requirement and Analysis start with a capital letter while their
     * accessors use the usual form such as getDatetimes and setDatetimes, so anything that maps by
     * field name sees a different spelling from anything that maps by accessor name.
     */
    private String Datetimes;
    private String pubcontent;
    private String checktype;
    private String Evidence;
    private String Requirement;
    private String Analysis;
    private String aduserid;
    private String mobile;
    private String specialId;
    private String tasId;
    private String dizhi;
    private String dsrname;
    private String logo;
    private String dateaddress;
    /**
     * state and status are two separate fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    private String state;
    private String casetype;

    /**
     * Accessors for the last four fields are placed first; their position has no effect on
     * behavior.
     */
    public String getCasetype() {
        return casetype;
    }

    public void setCasetype(String casetype) {
        this.casetype = casetype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDateaddress() {
        return dateaddress;
    }

    public void setDateaddress(String dateaddress) {
        this.dateaddress = dateaddress;
    }

    /**
     * Setters only assign, with no checks, so empty strings and null are kept as given.
     */
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTasuserid(String tasuserid) {
        this.tasuserid = tasuserid;
    }

    public void setTasname(String tasname) {
        this.tasname = tasname;
    }

    public void setDatetimes(String Datetimes) {
        this.Datetimes = Datetimes;
    }

    public void setPubcontent(String pubcontent) {
        this.pubcontent = pubcontent;
    }

    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }

    public void setEvidence(String Evidence) {
        this.Evidence = Evidence;
    }

    public void setRequirement(String Requirement) {
        this.Requirement = Requirement;
    }

    public void setAnalysis(String Analysis) {
        this.Analysis = Analysis;
    }

    public void setAduserid(String aduserid) {
        this.aduserid = aduserid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setTasId(String tasId) {
        this.tasId = tasId;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setDsrname(String dsrname) {
        this.dsrname = dsrname;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getUserid() {
        return userid;
    }

    public String getStatus() {
        return status;
    }

    public String getPubdate() {
        return pubdate;
    }

    public String getPname() {
        return pname;
    }

    public String getCname() {
        return cname;
    }

    public String getDname() {
        return dname;
    }

    public String getAmount() {
        return amount;
    }

    public String getTasuserid() {
        return tasuserid;
    }

    public String getTasname() {
        return tasname;
    }

    public String getDatetimes() {
        return Datetimes;
    }

    public String getPubcontent() {
        return pubcontent;
    }

    public String getChecktype() {
        return checktype;
    }

    public String getEvidence() {
        return Evidence;
    }

    public String getRequirement() {
        return Requirement;
    }

    public String getAnalysis() {
        return Analysis;
    }

    public String getAduserid() {
        return aduserid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getTasId() {
        return tasId;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getDsrname() {
        return dsrname;
    }
}
