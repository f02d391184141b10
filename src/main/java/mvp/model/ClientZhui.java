/*
 * Keeps eight text values in private fields behind get/set pairs, with only the default
 * constructor. No method checks, converts or links fields, so each value, including updatetime and
 * readstate, is whatever text was last set, or null before that.
 */
package mvp.model;

/**
 * Description:         客户追问
 */
public class ClientZhui {
	/**
	 * None of these ids is checked for format or uniqueness here, so empty or repeated ids are
	 * stored as given.
	 */
	private String id;
	private String askid;
	private String type;
	private String askerid;
	private String content;
	private String updatetime;//修改时间
	private String replyid;
	private String readstate;

	public void setId(String id) {
		this.id = id;
	}

	public void setAskid(String askid) {
		this.askid = askid;
	}

	public void setAskerid(String askerid) {
		this.askerid = askerid;
	}

	public void setReplyid(String replyid) {
		this.replyid = replyid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setReadstate(String readstate) {
		this.readstate = readstate;
	}

	public String getId() {
		return id;
	}

	public String getAskid() {
		return askid;
	}

	public String getAskerid() {
		return askerid;
	}

	public String getReplyid() {
		return replyid;
	}

	public String getContent() {
		return content;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public String getType() {
		return type;
	}

	public String getReadstate() {
		return readstate;
	}
}
