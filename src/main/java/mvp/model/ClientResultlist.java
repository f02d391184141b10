/*
 * Holds fourteen text values in private fields with matching get/set pairs and only the default
 * constructor. Nothing is derived or validated; each getter returns the reference its setter last
 * stored, or null before any set. The accessors for ifchecked and answer sit before the others,
 * yet no method depends on another, so setters may be called in any order.
 */
package mvp.model;

/**
 * Description:         客户评议回复列表
 */
public class ClientResultlist{
	/**
	 * These two fields have no comment in this file, and the class gives them no meaning beyond
	 * storing and returning their text.
	 */
	private String ifchecked;
	private String answer;
	private String logo;//logo
	private String username;
	private String userid;

	private String hspecial;//特长

	private String answertime;//时间
	private String askorderid;//订单id
	private String answercontent;//评语
	private String suggestion;//建议
	private String law;//法条

	/**
	 * Lower-case pname here, while Assist declares Pname; both classes expose getPname and
	 * setPname, so accessor-based code handles them the same way.
	 */
	private String pname;
	private String dname;
	private String cname;

	/**
	 * Returns the stored text unchanged, or null if setIfchecked was never called.
	 */
	public String getIfchecked() {
		return ifchecked;
	}

	public void setIfchecked(String ifchecked) {
		this.ifchecked = ifchecked;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setHspecial(String hspecial) {
		this.hspecial = hspecial;
	}

	public void setAnswertime(String answertime) {
		this.answertime = answertime;
	}

	public void setAskorderid(String askorderid) {
		this.askorderid = askorderid;
	}


	public void setAnswercontent(String answercontent) {
		this.answercontent = answercontent;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public void setLaw(String law) {
		this.law = law;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getLogo() {
		return logo;
	}

	public String getUsername() {
		return username;
	}

	public String getUserid() {
		return userid;
	}

	public String getHspecial() {
		return hspecial;
	}

	public String getAnswertime() {
		return answertime;
	}

	public String getAskorderid() {
		return askorderid;
	}

	public String getAnswercontent() {
		return answercontent;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public String getLaw() {
		return law;
	}

	public String getPname() {
		return pname;
	}

	public String getDname() {
		return dname;
	}

	public String getCname() {
		return cname;
	}
}
