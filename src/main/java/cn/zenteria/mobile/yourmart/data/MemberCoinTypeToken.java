/*
 * Gson TypeToken subclass whose getType() yields EntityResponse<MemberCoin>, the type
 * MemberCoinRepository.getMemberCoin hands to ResponseParser.parse.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCoin;

import com.google.gson.reflect.TypeToken;

final class MemberCoinTypeToken extends TypeToken<EntityResponse<MemberCoin>> {
	
	private MemberCoinRepository owner;
	
	MemberCoinTypeToken(MemberCoinRepository owner){
		this.owner = owner;
	}

}
