/*
 * Adds no fields to Entity, so an instance holds nothing beyond what Entity itself declares.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * The answer to a card verification step; callers only check that it is there.
 */
public class VerificationCodeInfo extends Entity {

	private static final long serialVersionUID = 2670957529798594490L;

}
