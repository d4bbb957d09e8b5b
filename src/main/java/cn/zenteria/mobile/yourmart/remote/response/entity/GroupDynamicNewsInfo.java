/*
 * Holds one group news item: title, subtitle, content and image URLs, all strings with plain
 * getters and setters.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class GroupDynamicNewsInfo extends Entity {

	/**
	 * 集团动态
	 */
	private static final long	serialVersionUID	= -3421314558129043818L;
	private String				title;
	private String				subTitle;
	private String				content;
	/**
	 * imageUrls is a single String despite the plural name; this class does no splitting into
	 * separate URLs.
	 */
	private String				imageUrls;

	public String getContent() {
		return content;
	}

	public String getImageUrls() {
		return imageUrls;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImageUrls(String imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
