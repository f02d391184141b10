/*
 * Holds one user record as flat fields: most are String, eight are Object and three are int.
 * Setters store the argument as given and getters return it, with no validation, copying or link
 * between fields. Reference fields read null until set, while the int counters read 0. Neither
 * equals nor hashCode is overridden, so two User objects with identical values are unequal.
 */
package mvp.model;

public class User {
    private String userid;
    private String openid;
    private String mobile;
    private String username;
    /**
     * password and encrypt are separate fields, so setting one never changes the other, and the
     * getter returns exactly the text that was stored.
     */
    private String password;
    private String encrypt;
    private String logo;
    private String certificate;
    private String firm;
    /**
     * charge is Object while askcharge is String, so the two come back in different forms, and a
     * caller must cast charge only after an instanceof check.
     */
    private Object charge;
    /**
     * special and hspecial are String, but special1, hspecial1, special2 and hspecial2 are Object,
     * so the numbered variants need a type check before use.
     */
    private String special;
    private String hspecial;
    private Object special1;
    private Object hspecial1;
    private Object special2;
    private Object hspecial2;
    private String shenfenpic;
    private String zhiyepic;
    private String askcharge;
    /**
     * Flags such as ifchecked and ifvip are text, not boolean. Test them with equals, not ==, and
     * guard against null first, since an unset flag reads null.
     */
    private String ifchecked;
    private String ifvip;

    /**
     * province, pname, city, cname, district and dname are six independent fields; setting one
     * never fills or updates another.
     */
    private String province;
    private String pname;
    private String city;
    private String cname;
    private String district;
    private String dname;
    private String sex;
    private String address;
    private String regdate;
    private String logindate;
    /**
     * The only field whose name starts with a capital letter; its accessors are setZongjiID and
     * getZongjiID.
     */
    private Object ZongjiID;
    /**
     * balance is Object while balancecount is int, so the two are read and handled differently.
     */
    private Object balance;
    private Object integral;
    /**
     * A primitive, so it reads 0 until set and can never be null; a count that was never set looks
     * the same as a real 0.
     */
    private int msgcount;
    private int reviewcount;
    private int balancecount;

    public String getIfvip() {
        return ifvip;
    }

    public void setIfvip(String ifvip) {
        this.ifvip = ifvip;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setHspecial(String hspecial) {
        this.hspecial = hspecial;
    }

    public void setSpecial1(Object special1) {
        this.special1 = special1;
    }

    public void setHspecial1(Object hspecial1) {
        this.hspecial1 = hspecial1;
    }

    public void setSpecial2(Object special2) {
        this.special2 = special2;
    }

    public void setHspecial2(Object hspecial2) {
        this.hspecial2 = hspecial2;
    }

    public void setShenfenpic(String shenfenpic) {
        this.shenfenpic = shenfenpic;
    }

    public void setZhiyepic(String zhiyepic) {
        this.zhiyepic = zhiyepic;
    }

    public void setAskcharge(String askcharge) {
        this.askcharge = askcharge;
    }

    public void setIfchecked(String ifchecked) {
        this.ifchecked = ifchecked;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setLogindate(String logindate) {
        this.logindate = logindate;
    }

    public void setZongjiID(Object zongjiID) {
        // Assigns without this because the parameter zongjiID differs from the field ZongjiID in
        // case, and Java names are case-sensitive, so nothing is shadowed.
        ZongjiID = zongjiID;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public void setIntegral(Object integral) {
        this.integral = integral;
    }

    /**
     * No range check: a negative value such as -1 is stored as given, as it is in the other two
     * counter setters.
     */
    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public void setReviewcount(int reviewcount) {
        this.reviewcount = reviewcount;
    }

    public void setBalancecount(int balancecount) {
        this.balancecount = balancecount;
    }

    public String getUserid() {
        return userid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getLogo() {
        return logo;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getFirm() {
        return firm;
    }

    public Object getCharge() {
        return charge;
    }

    public String getSpecial() {
        return special;
    }

    public String getHspecial() {
        return hspecial;
    }

    public Object getSpecial1() {
        return special1;
    }

    public Object getHspecial1() {
        return hspecial1;
    }

    public Object getSpecial2() {
        return special2;
    }

    public Object getHspecial2() {
        return hspecial2;
    }

    public String getShenfenpic() {
        return shenfenpic;
    }

    public String getZhiyepic() {
        return zhiyepic;
    }

    public String getAskcharge() {
        return askcharge;
    }

    public String getIfchecked() {
        return ifchecked;
    }

    public String getProvince() {
        return province;
    }

    public String getPname() {
        return pname;
    }

    public String getCity() {
        return city;
    }

    public String getCname() {
        return cname;
    }

    public String getDistrict() {
        return district;
    }

    public String getDname() {
        return dname;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getLogindate() {
        return logindate;
    }

    public Object getZongjiID() {
        return ZongjiID;
    }

    /**
     * Returns Object, so the caller should cast only after checking the runtime type, because a
     * wrong cast throws ClassCastException.
     */
    public Object getBalance() {
        return balance;
    }

    public Object getIntegral() {
        return integral;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public int getReviewcount() {
        return reviewcount;
    }

    /**
     * Last accessor; returns 0 if setBalancecount was never called.
     */
    public int getBalancecount() {
        return balancecount;
    }
}
