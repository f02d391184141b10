/*
 * Plain holder for one wallet record; each String field passes through its getter and setter
 * unchanged and is null until set.
 */
package mvp.model;

/**
 * 一条钱包收支记录（a=walletinfo 的 reason 数组的一项）。
 * hangename 是服务器给的键名（金额），getter 名必须保持 getHangename；changedate 是 Unix 秒。
 */
public class Wallet {
    private String state;    //收支：0 支出，其它为收入
    private String hangename;    //金额
    /**
     * The codes are strings, so they are compared with equals, for example
     * "2".equals(getIfsuccess()).
     */
    private String ifsuccess;    //提现状态：0 处理中，1 成功，2 失败
    private String changereason;    //收支说明
    /**
     * Unix seconds as text; Tools.formatMysqlTimestamp formats it and returns "" for "0" or empty.
     */
    private String changedate;    //时间

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHangename() {
        return hangename;
    }

    public void setHangename(String hangename) {
        this.hangename = hangename;
    }

    public String getIfsuccess() {
        return ifsuccess;
    }

    public void setIfsuccess(String ifsuccess) {
        this.ifsuccess = ifsuccess;
    }

    public String getChangereason() {
        return changereason;
    }

    public void setChangereason(String changereason) {
        this.changereason = changereason;
    }

    public String getChangedate() {
        return changedate;
    }

    public void setChangedate(String changedate) {
        this.changedate = changedate;
    }
}
