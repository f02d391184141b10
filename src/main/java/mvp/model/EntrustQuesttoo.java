/*
 * Holds 18 string values, each with a plain setter and getter and no constructor, checks or
 * derived values. Setters come first, then six fields, their getters, and the remaining twelve
 * fields, so declaration order does not match accessor order. Any field never set stays null, and
 * text such as offer or pubdate is stored exactly as given without parsing.
 */
package mvp.model;

/**
 * Shares several names with EntrustQuest (orderid, pubdate, pname, cname, dname, state, status)
 * but is a separate class, so one cannot be passed where the other is expected.
 */
public class EntrustQuesttoo {
    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPubcontent(String pubcontent) {
        this.pubcontent = pubcontent;
    }

    public void setLawyeruserid(String lawyeruserid) {
        this.lawyeruserid = lawyeruserid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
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

    /**
     * city and province are fields separate from cname and pname; setting one pair leaves the
     * other untouched.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    /**
     * position, trial and nexus are stored and returned as given, with no constraint on their
     * content.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public void setTrial(String trial) {
        this.trial = trial;
    }

    public void setNexus(String nexus) {
        this.nexus = nexus;
    }

    /**
     * These six fields are declared between the setters and getters; offer and the others follow
     * after the getters.
     */
    private String id;
    private String status;
    private String pubcontent;
    private String lawyeruserid;
    private String state;
    private String analysis;

    /**
     * Each getter returns the stored reference directly, so callers must allow for null on any
     * field that the filling code skipped.
     */
    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPubcontent() {
        return pubcontent;
    }

    public String getLawyeruserid() {
        return lawyeruserid;
    }

    public String getState() {
        return state;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getOffer() {
        return offer;
    }

    public String getTname() {
        return tname;
    }

    public String getOrderid() {
        return orderid;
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

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getDname() {
        return dname;
    }

    public String getPosition() {
        return position;
    }

    public String getTrial() {
        return trial;
    }

    public String getNexus() {
        return nexus;
    }

    /**
     * The remaining twelve fields, each reached through the accessors above.
     */
    private String offer;
    private String tname;
    private String orderid;
    private String pubdate;
    private String pname;
    private String cname;
    private String city;
    private String province;
    private String dname;
    private String position;
    private String trial;
    private String nexus;
}
