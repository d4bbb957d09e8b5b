/*
 * Holds a shipping cost reply as three strings, the rule text, the rule id and the fee, with plain
 * getters and setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 运费
 */
public class ExpressCost extends Entity {

	private String				expressCostRule		= null;
	private String				expressCostRuleId;
	/**
	 * The fee stays text; callers must parse it, and it is null until set.
	 */
	private String				expressFee			= null;

	public String getExpressCostRule() {
		return expressCostRule;
	}

	public String getExpressCostRuleId() {
		return expressCostRuleId;
	}

	public String getExpressFee() {
		return expressFee;
	}

	public void setExpressCostRule(String expressCostRule) {
		this.expressCostRule = expressCostRule;
	}

	public void setExpressCostRuleId(String expressCostRuleId) {
		this.expressCostRuleId = expressCostRuleId;
	}

	public void setExpressFee(String expressFee) {
		this.expressFee = expressFee;
	}

}
