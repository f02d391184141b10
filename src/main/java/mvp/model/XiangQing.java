/*
 * Holds three String fields, each written only by its own setter and returned unchanged by its
 * getter, reading null until set.
 */
package mvp.model;

public class XiangQing {
    private String flowtitle;
    private String value;
    private String wtid;

    public void setFlowtitle(String flowtitle) {
        this.flowtitle = flowtitle;
    }


    public void setValue(String value) {
        this.value = value;
    }

    public void setWtid(String wtid) {
        this.wtid = wtid;
    }

    public String getFlowtitle() {
        return flowtitle;
    }

    public String getValue() {
        return value;
    }

    public String getWtid() {
        return wtid;
    }
}
