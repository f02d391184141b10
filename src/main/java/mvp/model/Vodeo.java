/*
 * Plain holder for one video category; id and name pass through their getters and setters
 * unchanged.
 */
package mvp.model;

/**
 * 视频分类（a=vidotype 的 reason 数组的一项）。
 */
public class Vodeo {
    private String id;    //分类id
    private String name;    //分类名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
