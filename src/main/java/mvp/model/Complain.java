package mvp.model;

/**
 * 投诉原因（a=cause 的 reason 数组的一项）。
 * select 是界面上的选中状态；解析后 setRelation() 按 relation 初始化它。
 */
public class Complain {
    private String id;    //原因id
    private String causename;    //原因名称
    /**
     * Setting this does not change select until setRelation() runs.
     */
    private String relation;    //是否已选，"1" 为已选
    private boolean select;    //界面选中状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCausename() {
        return causename;
    }

    public void setCausename(String causename) {
        this.causename = causename;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 解析后调用：按服务器给的 relation（"1" 表示已选）设好 select，没有就是未选。
     */
    public void setRelation() {
        // Null or any value other than "1" leaves the cause unselected, even for a blank value.
        this.select = "1".equals(relation);
    }
}
