/*
 * Carries one question record as a flat set of independent fields that a caller fills through the
 * setters and reads back through the getters, in any order. No setter touches more than its own
 * field, so setting askid, for example, leaves id and answerid as they were. Most fields are
 * String, while cklawyerid, rcontent, payway, cmoney, omoney and payd are Object. The class
 * overrides neither equals nor hashCode, so two instances holding identical values are still
 * unequal and land apart in a HashSet or HashMap.
 */
package mvp.model;

/**
 * Plain holder for one question record and its answer. It does no validation or conversion, so
 * every field is exactly what the last setter call stored, and any field never set reads as null.
 */
public class QuestList {
    /**
     * id, askid, askorderid and answerid are four separate fields, and nothing here copies one
     * into another, so a caller that needs them to match must set each one itself.
     */
    private String id;      //询问的ID
    private String askorderid;      //询问的编号
    private String asktitle;        //标题
    private String askcontent;
    private String askdate;
    private String userid;      //提问人ID
    private String asker;      //提问人
    private String askername;       //提问的机构
    private String ifchecked;
    /**
     * Object-typed, like rcontent, payway, cmoney, omoney and payd, so its getter returns the very
     * reference stored; a caller must check the runtime type before casting, because a wrong cast
     * throws ClassCastException.
     */
    private Object cklawyerid;
    private String checkdate;
    /**
     * Kept as text, so scores must be parsed before any arithmetic or ordering; compared as
     * strings, "10" sorts before "9".
     */
    private String rscore;
    private Object rcontent;
    private String rdate;       //评价时间
    private String ifpay;       //是否设置金额
    private String paymoney;    //提问金额
    private String ifpayed;     //是否已付款
    /**
     * Like paymoney, an amount held as text: "12.50" keeps its exact digits, but adding amounts
     * needs parsing first, and Double.parseDouble throws NullPointerException when the field was
     * never set.
     */
    private String paycharge;   //客服价格
    private Object payway;
    private String paydate;     //支付时间
    /**
     * count is a String, so a count that was never set reads null rather than "0", and any numeric
     * use needs Integer.parseInt or similar.
     */
    private String count;
    private String repid;
    private String askid;
    private String answeruserid;
    private String answerid;
    private String answername;
    private String answercontent;
    private String answertime;
    private String ifid;    //咨询是否关闭
    private String ifneedreply;
    private Object cmoney;
    private Object omoney;
    private Object payd;
    private String dizhi;


    public String getIfneedreply() {
        return ifneedreply;
    }

    public void setIfneedreply(String ifneedreply) {
        this.ifneedreply = ifneedreply;
    }

    /**
     * Every setter overwrites the previous value and passing null clears it, so a getter cannot
     * tell a cleared field from one that was never set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAskorderid(String askorderid) { this.askorderid = askorderid; }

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

    /**
     * Accepts any object, for example an Integer or a String, and getRcontent hands back that same
     * object with its own runtime type.
     */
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

    /**
     * cmoney and omoney take Object while paymoney and paycharge take String, so amounts in this
     * class come back in two different forms that need separate handling.
     */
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

    /**************************Get*****************************/
    /**
     * @return 返回询问的ID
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

    /**
     * Returns the stored reference itself, not a copy, so if that object is mutable, changes made
     * through the returned value also show up in this holder.
     */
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

    /**
     * The value is text, so a check needs equals rather than ==, and calling equals on the result
     * throws NullPointerException while the field is unset.
     */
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
