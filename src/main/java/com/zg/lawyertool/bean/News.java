/*
 * Holds one message record as plain fields with a getter and setter each and no other logic.
 */
package com.zg.lawyertool.bean;

public class News {

    private String id;
    private String msgtype;
    private String msgsender;
    /**
     * msgrecevicer, operdate and msgsenderid are typed Object, so they accept whatever a caller or
     * parser supplies, and code reading them must check the runtime type before casting, whereas
     * msgrecevicerid is a String.
     */
    private Object msgrecevicer;
    private String msgcontent;
    private String ifread;
    private Object operdate;
    private Object msgsenderid;
    private String msgrecevicerid;
        /**
         * sendtime is declared last while its accessors sit among the others; ifread is a String
         * rather than a boolean, so checks on it compare text.
         */
        private     String sendtime;

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setMsgsender(String msgsender) {
        this.msgsender = msgsender;
    }

    public void setMsgrecevicer(Object msgrecevicer) {
        this.msgrecevicer = msgrecevicer;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }


    public void setIfread(String ifread) {
        this.ifread = ifread;
    }

    public void setOperdate(Object operdate) {
        this.operdate = operdate;
    }

    public void setMsgsenderid(Object msgsenderid) {
        this.msgsenderid = msgsenderid;
    }

    public void setMsgrecevicerid(String msgrecevicerid) {
        this.msgrecevicerid = msgrecevicerid;
    }

    public String getId() {
        return id;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getMsgsender() {
        return msgsender;
    }

    public Object getMsgrecevicer() {
        return msgrecevicer;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getIfread() {
        return ifread;
    }

    public Object getOperdate() {
        return operdate;
    }

    public Object getMsgsenderid() {
        return msgsenderid;
    }

    public String getMsgrecevicerid() {
        return msgrecevicerid;
    }
}
