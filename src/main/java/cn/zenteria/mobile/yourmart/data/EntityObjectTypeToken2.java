/*
 * Gson TypeToken subclass capturing EntityResponse<Object> for getType(); its constructor only
 * calls super().
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;

import com.google.gson.reflect.TypeToken;

final class EntityObjectTypeToken2 extends TypeToken<EntityResponse<Object>> {
	EntityObjectTypeToken2(MemberRepository memberRepository) {
		super();
	}

}
