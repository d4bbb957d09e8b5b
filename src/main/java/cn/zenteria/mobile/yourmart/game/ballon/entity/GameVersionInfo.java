/*
 * Carries a version label, the location of the resource zip and the configuration text, all as
 * unparsed strings. The reader must turn configString into a ConfigInfo, and nothing here compares
 * versions.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * The current game version: its resource zip and its configuration as JSON text (see ConfigInfo).
 */
public class GameVersionInfo extends Entity {

	private static final long serialVersionUID = 2981410778985447689L;
	private String version;
	private String zipUrl;
	private String configString;

	public String getConfigString() {
		return configString;
	}

	public String getVersion() {
		return version;
	}

	public String getZipUrl() {
		return zipUrl;
	}

	public void setConfigString(String configString) {
		this.configString = configString;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setZipUrl(String zipUrl) {
		this.zipUrl = zipUrl;
	}

}
