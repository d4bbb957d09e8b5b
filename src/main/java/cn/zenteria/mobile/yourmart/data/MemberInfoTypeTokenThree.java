/*
 * Gson type token for EntityResponse<MemberInfo>. Subclassing keeps the generic argument after
 * erasure, so getType() yields the full parameterized type for a single-member response.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

import com.google.gson.reflect.TypeToken;

final class MemberInfoTypeTokenThree extends TypeToken<EntityResponse<MemberInfo>> {

	private MemberRepository memberService;

	/**
	 * 构造函数
	 * @param memberService memberService
	 */
	
	MemberInfoTypeTokenThree (MemberRepository memberService) {
		this.memberService = memberService;
	}

}
