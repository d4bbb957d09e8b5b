/*
 * Declares no fields of its own, so it carries only what Entity provides.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A product category of CategoryInfoData.
 */
public class CategoryInfo extends Entity {

	private static final long serialVersionUID = 2327556091152486312L;

}
