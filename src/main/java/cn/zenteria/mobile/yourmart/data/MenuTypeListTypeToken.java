/*
 * Gson TypeToken subclass whose getType() returns ListResponse<MenuTypeInfo>, the generic type a
 * caller needs to parse a list response of menu types.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MenuTypeInfo;

import com.google.gson.reflect.TypeToken;

final class MenuTypeListTypeToken extends TypeToken<ListResponse<MenuTypeInfo>> {
	
	private PortalRepository owner;
	
	MenuTypeListTypeToken(PortalRepository owner){
		this.owner = owner;
	}

}
