/*
 * Holds one brand comment as three strings: who wrote it, the text and the time. timeAt is text,
 * not a date, so sorting or reformatting it needs a parse by the reader.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A member's comment on a brand.
 */
public class BrandCommentInfo extends Entity {

	private static final long serialVersionUID = -1365911011549917175L;
	private String commenter;
	private String content;
	private String timeAt;

	public String getCommenter() {
		return commenter;
	}

	public String getContent() {
		return content;
	}

	public String getTimeAt() {
		return timeAt;
	}

	public void setCommenter(String commenter) {
		this.commenter = commenter;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTimeAt(String timeAt) {
		this.timeAt = timeAt;
	}

}
