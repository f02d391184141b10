/*
 * Plain holder for a user record: id, logo path, name, firm, state, income and an ask count, with
 * one getter and setter per field. Nothing is validated.
 */
package com.zg.lawyertool.base;

public class LsRes {
    private String userid;
    private String logo;
    private String username;
    private String firm;
    private String state;
    /**
     * Income is kept as text, so callers must parse it before doing any arithmetic.
     */
    private String income;
    /**
     * The only numeric field; it defaults to 0, while the String fields default to null.
     */
    private int askcount;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setAskcount(int askcount) {
        this.askcount = askcount;
    }

    public String getUserid() {
        return userid;
    }

    public String getLogo() {
        return logo;
    }

    public String getUsername() {
        return username;
    }

    public String getFirm() {
        return firm;
    }

    public String getState() {
        return state;
    }

    public String getIncome() {
        return income;
    }

    public int getAskcount() {
        return askcount;
    }
}
