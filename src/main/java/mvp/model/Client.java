/*
 * Plain holder for one case-source order: each getter and setter reads or writes its field
 * unchanged, with no checks or conversion, so a field stays null until its setter runs, and codes
 * such as checktype are compared as strings, for example "0".equals(getChecktype()).
 */
package mvp.model;

/**
 * 一条案源委托（a=weituolists、a=gerenweituos 的 reason 数组的一项）。所有值都按字符串保存，
 * 数字和日期由调用方处理；pubdate、datetimes 是 Unix 秒。
 */
public class Client {
    private String orderid;    //委托订单id
    private String checktype;    //类型：0 案源，1 取证
    private String state;    //状态
    /**
     * Unix seconds as text; Tools.formatMysqlTimestamp turns it into a date string and returns ""
     * for empty, "null" or "0".
     */
    private String pubdate;    //发布日期
    private String type;    //委托类型说明
    private String tname;    //案件类型名称
    private String pubcontent;    //内容
    private String pname;    //省名
    private String cname;    //城市名
    private String dname;    //区域名
    /**
     * counts and count carry the same figure for different lists, so a reader must use the getter
     * that matches the list it parsed; the other keeps whatever was set, null by default.
     */
    private String counts;    //竞标人数
    private String count;    //竞标人数（个人委托列表）
    private String casetype;    //案由
    private String dizhi;    //地址
    /**
     * Also Unix seconds; formatting it goes through the same helper and needs a whole number, or
     * Long.parseLong throws.
     */
    private String datetimes;    //取证时间
    /**
     * Kept as text as sent; convert it before arithmetic, for example with Float.parseFloat and
     * then Tools.scale for two decimals.
     */
    private String amount;    //金额

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getChecktype() {
        return checktype;
    }

    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPubcontent() {
        return pubcontent;
    }

    public void setPubcontent(String pubcontent) {
        this.pubcontent = pubcontent;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCasetype() {
        return casetype;
    }

    public void setCasetype(String casetype) {
        this.casetype = casetype;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getDatetimes() {
        return datetimes;
    }

    public void setDatetimes(String datetimes) {
        this.datetimes = datetimes;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
