/*
 * Holds 26 string values with a matching getter and setter for each, and no constructor,
 * validation or derived values. Fields are grouped loosely: content and analysis text, place
 * names, dispatcher and contact details, and order identifiers. Since nothing is checked, any
 * field can be null or hold whatever text the source supplies, and several date and amount fields
 * stay unparsed strings.
 */
package mvp.model;

/**
 * Unlike ConsuletList this class is not Parcelable, so passing it between Android components needs
 * some other route than Intent extras.
 */
public class EntrustQuest {
    //内容
    private String pubcontent;
    //取证类型
    private String checktype;
    //证据
    private String Evidence;
    //请求
    private String Requirement;
    //分析
    private String Analysis;

    /**
     * Setters run before their fields are declared in the source; Java allows this because field
     * order only matters for initialisers, and none are used here.
     */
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

    /**
     * Datetimes, Evidence, Requirement and Analysis are declared with a leading capital, while
     * their accessors use the usual getDatetimes form; anything that matches by field name sees
     * the capitalised spelling.
     */
    public void setDatetimes(String Datetimes) {
        this.Datetimes = Datetimes;
    }

    //发布日期
    private String pubdate;
    //省名
    private String pname;
    //城市名
    private String cname;
    //区域名
    private String dname;
    //总消费
    private String amount;
    //派发人id
    private String tasuserid;
    //派发人姓名
    private String tasname;
    //取证时间
    private String Datetimes;
    //律所电话
    private String mobile;
    //律所地址
    private String dizhi;
    //律所状态
    private String state;
    //派发id
    private String tasId;
    //是否特价
    private String specialId;
    //律所图片
    private String logo;
    //委托地址和日期
    private String dateaddress;
    //案由
    private String casetype;
    //发布任务人姓名
    private String dsrname;

    /**
     * casetype, state, logo and dateaddress are the only fields whose getter and setter sit side
     * by side; the rest are split between the setter block and the getter block.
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

    /**
     * aduserid is declared just below this block, after its setter, and holds a different id from
     * tasuserid and userid.
     */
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

    //发布任务人id
    private String aduserid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    //订单id
    private String orderid;
    //公证处id
    private String userid;
    /**
     * status is a separate field from state; setting one never changes the other.
     */
    private String status;


    /**
     * Every getter below returns the stored reference unchanged, so an unset field comes back as
     * null.
     */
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

    /**
     * Returns the capitalised Evidence field; the same pattern applies to getRequirement,
     * getAnalysis and getDatetimes.
     */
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
