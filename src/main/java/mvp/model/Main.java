/*
 * Holds 11 string values, each with one setter and one getter and no constructor or logic, so
 * every field starts null and takes whatever text a setter is given.
 */
package mvp.model;

/**
 * pubdate and date are distinct fields, as are count and coopcharge; nothing here keeps them
 * consistent with each other.
 */
public class Main {
    private String coopid;
    private String asktitle;
    private String demand;
    private String pubdate;
    private String coopcharge;
    private String count;
    /**
     * pname, cname and dname are three separate strings; no code here joins them into one location
     * text.
     */
    private String pname;
    private String cname;
    private String dname;
    private String type;
    private String date;

    /**
     * Setters store the reference as is, with no trimming or null check.
     */
    public void setCoopid(String coopid) {
        this.coopid = coopid;
    }

    public void setAsktitle(String asktitle) {
        this.asktitle = asktitle;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public void setCoopcharge(String coopcharge) {
        this.coopcharge = coopcharge;
    }

    public void setCount(String count) {
        this.count = count;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Getters return the stored reference, so null means the value was never set.
     */
    public String getCoopid() {
        return coopid;
    }

    public String getAsktitle() {
        return asktitle;
    }

    public String getDemand() {
        return demand;
    }

    public String getPubdate() {
        return pubdate;
    }

    public String getCoopcharge() {
        return coopcharge;
    }

    /**
     * count is kept as text, so a caller wanting a number must parse it and handle a null or
     * non-numeric value.
     */
    public String getCount() {
        return count;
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

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}
