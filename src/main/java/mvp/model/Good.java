/*
 * Plain holder for one video course: each getter and setter passes its String through unchanged,
 * so price and playcount stay text and every field is null until set.
 */
package mvp.model;

/**
 * 一门视频课程（a=vidolist、a=myvideo 的 reason 数组的一项）。
 */
public class Good {
    private String id;    //视频id
    /**
     * Held as sent; nothing here checks whether it is a full URL, which SmartImageView.setImageUrl
     * needs.
     */
    private String thumb;    //缩略图路径
    private String title;    //标题
    private String price;    //价格
    private String playcount;    //观看人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlaycount() {
        return playcount;
    }

    public void setPlaycount(String playcount) {
        this.playcount = playcount;
    }
}
