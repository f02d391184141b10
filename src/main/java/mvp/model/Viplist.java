/*
 * Plain holder for one VIP lawyer row; its three String fields pass through their getters and
 * setters unchanged and are null until set.
 */
package mvp.model;

/**
 * 一位 VIP 律师（a=getviplist 的 reason 数组的一项）。
 */
public class Viplist {
    private String logo;    //头像路径
    private String username;    //姓名
    private String firm;    //律所

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }
}
