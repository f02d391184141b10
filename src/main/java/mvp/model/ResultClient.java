/*
 * Holds ten String fields for one result record, written by setters and read by getters in any
 * order. Nothing is derived, validated or trimmed, and each field reads null until it is set. With
 * no equals override, two instances holding the same values are unequal.
 */
package mvp.model;

public class ResultClient {
    private String id;
    private String askorderid;
    private String asktitle;
    private String askcontent;
    private String askdate;
    private String mobile;
    /**
     * An amount held as text, so any sum or comparison needs parsing first.
     */
    private String paymoney;
    /**
     * pname, cname and dname are set one by one; setting one never fills or clears the others.
     */
    private String pname;
    private String cname;
    private String dname;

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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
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

    public String getMobile() {
        return mobile;
    }

    public String getPaymoney() {
        return paymoney;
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
}
