/*
 * Holds the share fields as five strings: a title, a text, a full picture, a smaller picture and a
 * link. Subclasses inherit them, so a share sheet can read any subclass through this type. Each
 * field is null until set, so a reader needs a fallback when smallImageUrl is missing.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * What a share sheet shows: name, description, pictures and the page link. Activities and
 * recommendations extend it.
 */
public class ShareBaseInfo extends Entity {

	private static final long serialVersionUID = -498848573270631827L;
	private String name;
	private String description;
	private String imageUrl;
	private String smallImageUrl;
	private String url;

	public String getDescription() {
		return description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
