/*
 * Plain holder for a cooperation record: ids, charge, status, a name, an end-of-work value and a
 * user name. Each field is a String with one getter and setter and no validation, so unset fields
 * read as null.
 */
package com.zg.lawyertool.base;

public class LsShou {
    private String coopid;
    private String checkerid;
    /**
     * The charge is stored as text; parse it before comparing or summing amounts.
     */
    private String coopcharge;
    /**
     * The status is a text code, so compare it with equals rather than ==, and allow for null when
     * it was never set.
     */
    private String coopstatus;
    private String cname;
    private String endwork;
    private String username;

    public void setCoopid(String coopid) {
        this.coopid = coopid;
    }

    public void setCheckerid(String checkerid) {
        this.checkerid = checkerid;
    }

    public void setCoopcharge(String coopcharge) {
        this.coopcharge = coopcharge;
    }

    public void setCoopstatus(String coopstatus) {
        this.coopstatus = coopstatus;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setEndwork(String endwork) {
        this.endwork = endwork;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCoopid() {
        return coopid;
    }

    public String getCheckerid() {
        return checkerid;
    }

    public String getCoopcharge() {
        return coopcharge;
    }


    public String getCoopstatus() {
        return coopstatus;
    }

    public String getCname() {
        return cname;
    }

    public String getEndwork() {
        return endwork;
    }

    public String getUsername() {
        return username;
    }
}
