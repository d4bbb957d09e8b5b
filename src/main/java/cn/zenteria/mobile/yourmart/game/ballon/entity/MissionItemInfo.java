/*
 * Holds one mission as plain strings from the response. taskStatus is the code to branch on, while
 * taskStatusName is separate text that no check ties to it. Nothing limits taskStatus to the three
 * listed codes, so code that branches on it needs a default case.
 */
package cn.zenteria.mobile.yourmart.game.ballon.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A game mission (task). taskStatus is NEW, EXECUTING or FINISHED; remainingTime is in
 * milliseconds.
 */
public class MissionItemInfo extends Entity {

	private static final long serialVersionUID = 3132922387677362534L;
	private String id;
	private String name;
	private String name1;
	private String description;
	private String imageUrl;
	private String value;
	/**
	 * Milliseconds as text. Parse it as a long, because an int holds at most 2147483647 ms, about
	 * 24.8 days, and a longer span would not fit.
	 */
	private String remainingTime;
	private String taskStatus;
	private String taskStatusName;

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public String getName1() {
		return name1;
	}

	public String getRemainingTime() {
		return remainingTime;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public String getTaskStatusName() {
		return taskStatusName;
	}

	public String getValue() {
		return value;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setTaskStatusName(String taskStatusName) {
		this.taskStatusName = taskStatusName;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
