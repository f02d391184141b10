/*
 * Holds one comment record: seven String fields and an int score, stored by setters and returned
 * unchanged by getters, with no validation or derived values. The String fields read null until
 * they are set.
 */
package mvp.model;

public class Vodeocomment {
    private String userid;      //用户ID
    private String logo;        //用户logo
    private String username;    //用户名
    private String comtime;     //点评时间
    /**
     * Reads 0 until setScore is called, so an unset score and a stored 0 look alike.
     */
    private int score;         //点评星级
    private String content;     //点评内容
    private String videoid;
    private String state;       //状态

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setComtime(String comtime) {
        this.comtime = comtime;
    }

    /**
     * No range check: -1 or 99 is kept exactly as passed.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * videoid is text, so comparing two values needs equals, not ==, since distinct String objects
     * with the same characters are not ==.
     */
    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getComtime() {
        return comtime;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getVideoid() {
        return videoid;
    }

    public String getState() {
        return state;
    }
}
