/*
 * Gson type token for EntityResponse<MemberInfo>. Subclassing keeps the generic argument after
 * erasure, so getType() yields the full parameterized type for a single-member response.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

import com.google.gson.reflect.TypeToken;

final class MemberInfoTypeTokenOne extends TypeToken<EntityResponse<MemberInfo>> {

	private MemberRepository memberService;

	/**
	 * 构造函数
	 * @param memberService memberService
	 */
	
	MemberInfoTypeTokenOne (MemberRepository memberService) {
		this.memberService = memberService;
	}

}
