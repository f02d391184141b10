/*
 * Carries four string values with plain getters and setters and no checks.
 */
package mvp.model;

/**
 * Holder for one rating entry.
 */
public class Evaluate {
    /**
     * rscore stays a String, so any comparison or averaging needs a parse step by the caller.
     */
    private String rdate;
    private String rscore;
    private String rcontent;
    private String asktitle;

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public void setRscore(String rscore) {
        this.rscore = rscore;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public void setAsktitle(String asktitle) {
        this.asktitle = asktitle;
    }

    public String getRdate() {
        return rdate;
    }

    public String getRscore() {
        return rscore;
    }

    public String getRcontent() {
        return rcontent;
    }

    public String getAsktitle() {
        return asktitle;
    }
}
