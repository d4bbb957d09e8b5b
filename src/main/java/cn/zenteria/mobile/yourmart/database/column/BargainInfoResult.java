/*
 * Serializable reply holder: code and msg describe the outcome and page carries the product list,
 * each null until its setter is called. Serializing a result also serializes its Page and list, so
 * the list's runtime type and each BargainInfo must be Serializable.
 */
package cn.zenteria.mobile.yourmart.database.column;

import cn.zenteria.mobile.comm.remote.response.Entity;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

import java.util.List;

/**
 * A page of products found by pageProductsByParams.bdo, with the response code and message.
 */
public class BargainInfoResult extends Entity {

	private static final long serialVersionUID = 4203189542066164218L;
	private String code;
	private String msg;
	private Page page;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Page getPage() {
		return page;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPage(Page page) {
		this.page = page;
	}

	/**
	 * The products of the page.
	 */
	public static class Page extends Entity {

		private static final long serialVersionUID = -2290416313860751478L;
		private List<BargainInfo> list;

		public List<BargainInfo> getList() {
			return list;
		}

		public void setList(List<BargainInfo> list) {
			this.list = list;
		}

	}

}
