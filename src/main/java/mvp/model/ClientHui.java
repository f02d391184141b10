/*
 * Stores six text values as private fields behind get/set pairs, with no constructor beyond Java's
 * default and no checks. Each field is null until set, and each getter returns exactly what its
 * setter stored.
 */
package mvp.model;

/**
 * Description:         总评合议
 */
public class ClientHui {
	private String orderid;//订单id
	private String analysis;//分析
	private String lawyeruserid;//律师
	private String username;//用户名
	private String logo;//伙伴logo
	private String hspecial;//特长

	/**
	 * Plain assignment with no validation, so null or empty text is stored as given.
	 */
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	public void setLawyeruserid(String lawyeruserid) {
		this.lawyeruserid = lawyeruserid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setHspecial(String hspecial) {
		this.hspecial = hspecial;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getAnalysis() {
		return analysis;
	}

	public String getLawyeruserid() {
		return lawyeruserid;
	}

	public String getUsername() {
		return username;
	}

	public String getLogo() {
		return logo;
	}

	public String getHspecial() {
		return hspecial;
	}

}
