/*
 * Describes one home-page block with its mall, kind, three text slots and two comma lists. The
 * lists are not split or checked here. For example, imageUrls "a.jpg,b.jpg" with ids "11,12" split
 * into the pairs (a.jpg, 11) and (b.jpg, 12). If ids held only "11", the second picture would have
 * no id, so a reader must compare the two split lengths before pairing them.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * One block of the home page. imageUrls and ids are comma lists that pair up by position.
 */
public class MenuTypeInfo extends Entity {

	private static final long serialVersionUID = 345912642989973554L;
	private String mallId;
	private String menuType;
	private String imageUrls;
	private String content1;
	private String content2;
	private String content3;
	private String ids;

	public String getContent1() {
		return content1;
	}

	public String getContent2() {
		return content2;
	}

	public String getContent3() {
		return content3;
	}

	public String getIds() {
		return ids;
	}

	public String getImageUrls() {
		return imageUrls;
	}

	public String getMallId() {
		return mallId;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setContent1(String content1) {
		this.content1 = content1;
	}

	public void setContent2(String content2) {
		this.content2 = content2;
	}

	public void setContent3(String content3) {
		this.content3 = content3;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setImageUrls(String imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

}
