/*
 * Captures the full generic type EntityResponse<AdvDescriptionInfo> through Gson's TypeToken, so
 * getType() can tell a parser what to build.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.AdvDescriptionInfo;

import com.google.gson.reflect.TypeToken;

final class AdvDescriptionTypeToken extends TypeToken<EntityResponse<AdvDescriptionInfo>> {
	
	private PortalRepository owner;
	
	AdvDescriptionTypeToken(PortalRepository owner){
		this.owner = owner;
	}

}
