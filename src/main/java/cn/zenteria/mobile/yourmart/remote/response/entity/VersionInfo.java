/*
 * Carries version update details: version text, release notes, a download address and flags for
 * whether an upgrade exists, whether it is required and whether the app is enabled. All are
 * strings set and read through plain accessors, so callers interpret the flag values themselves.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 版本更新详细信息pojo
 */
public class VersionInfo extends Entity {

	private static final long serialVersionUID = 5549059870748562278L;

	private String id;
	private String version;
	private String content;
	private String downloadUrl;
	/**
	 * Flags are text, not booleans; this class gives no meaning to any value, and null means never
	 * set.
	 */
	private String mustUpgrade;
	/**
	 * 是否有升级
	 */
	private String haveUpgrade;
	private String appEnable;

	public String getAppEnable() {
		return appEnable;
	}

	public String getContent() {
		return content;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getHaveUpgrade() {
		return haveUpgrade;
	}

	public String getId() {
		return id;
	}

	public String getMustUpgrade() {
		return mustUpgrade;
	}

	public String getVersion() {
		return version;
	}

	public void setAppEnable(String appEnable) {
		this.appEnable = appEnable;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setHaveUpgrade(String haveUpgrade) {
		this.haveUpgrade = haveUpgrade;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMustUpgrade(String mustUpgrade) {
		this.mustUpgrade = mustUpgrade;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
