/*
 * Holds one game entry with its id, name, description, version, type, status, separate iOS and
 * Android address fields and a zip URL. Every field is a String with a plain getter and setter; no
 * URL is checked or combined here.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class GameAppsInfo extends Entity {

	private static final long	serialVersionUID	= -4862285597508049631L;
	private String				id;
	/**
	 * deleted is a String, not a boolean, so a check must compare text rather than test a flag.
	 */
	private String				deleted;
	/**
	 * The version is text, so comparing versions as strings puts "1.10" before "1.9".
	 */
	private String				version;
	private String				name;
	private String				description;
	private String				iosDownloadURL;
	private String				iosURL;
	private String				androidDownloadURL;
	/**
	 * The Andriod spelling is part of the getter and setter names, so renaming the field means
	 * renaming both accessors and every caller.
	 */
	private String				andriodPackageURL;
	private String				andriodClassURL;
	private String				gameType;
	private String				gameStatus;
	private String				recordStatus;
	/**
	 * zipUrl has no platform prefix, unlike the download fields above.
	 */
	private String				zipUrl;

	public String getAndriodClassURL() {
		return andriodClassURL;
	}

	public String getAndriodPackageURL() {
		return andriodPackageURL;
	}

	public String getAndroidDownloadURL() {
		return androidDownloadURL;
	}

	public String getDeleted() {
		return deleted;
	}

	public String getDescription() {
		return description;
	}

	public String getGameStatus() {
		return gameStatus;
	}

	public String getGameType() {
		return gameType;
	}

	public String getId() {
		return id;
	}

	public String getIosDownloadURL() {
		return iosDownloadURL;
	}

	public String getIosURL() {
		return iosURL;
	}

	public String getName() {
		return name;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getVersion() {
		return version;
	}

	public String getZipUrl() {
		return zipUrl;
	}

	public void setAndriodClassURL(String andriodClassURL) {
		this.andriodClassURL = andriodClassURL;
	}

	public void setAndriodPackageURL(String andriodPackageURL) {
		this.andriodPackageURL = andriodPackageURL;
	}

	public void setAndroidDownloadURL(String androidDownloadURL) {
		this.androidDownloadURL = androidDownloadURL;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGameStatus(String gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIosDownloadURL(String iosDownloadURL) {
		this.iosDownloadURL = iosDownloadURL;
	}

	public void setIosURL(String iosURL) {
		this.iosURL = iosURL;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setZipUrl(String zipUrl) {
		this.zipUrl = zipUrl;
	}

}
