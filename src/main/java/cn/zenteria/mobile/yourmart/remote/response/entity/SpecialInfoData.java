/*
 * Wraps a list of SpecialInfo items as its only field. It holds no page number or total, and the
 * list is null until set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

/**
 * One page of special sales.
 */
public class SpecialInfoData extends Entity {

	private static final long serialVersionUID = 1141728345607544050L;
	private List<SpecialInfo> list;

	public List<SpecialInfo> getList() {
		return list;
	}

	public void setList(List<SpecialInfo> list) {
		this.list = list;
	}

}
