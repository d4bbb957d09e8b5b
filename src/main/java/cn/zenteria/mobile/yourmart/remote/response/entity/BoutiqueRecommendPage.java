/*
 * Wraps a response list of BoutiqueRecommendInfo items. The list is null until set, and this class
 * carries no page number or total of its own.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

/**
 * One page of recommendations.
 */
public class BoutiqueRecommendPage extends Entity {

	private static final long serialVersionUID = 4039927802416578503L;
	private List<BoutiqueRecommendInfo> list;

	public List<BoutiqueRecommendInfo> getList() {
		return list;
	}

	public void setList(List<BoutiqueRecommendInfo> list) {
		this.list = list;
	}

}
