/*
 * Plain holder for one course's detail; each of the four String fields passes through its getter
 * and setter unchanged and stays null until set, so playcount needs parsing before any arithmetic.
 */
package mvp.model;

/**
 * 一门视频课程的详情（a=vidoinfo 的 reason 对象）。
 */
public class Vodeoinfo {
    private String playcount;    //学习人数
    private String title;    //标题
    private String description;    //简介
    private String release;    //发布信息

    public String getPlaycount() {
        return playcount;
    }

    public void setPlaycount(String playcount) {
        this.playcount = playcount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }
}
