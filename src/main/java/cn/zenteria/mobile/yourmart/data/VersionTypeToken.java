/*
 * Gson TypeToken subclass whose getType() returns EntityResponse<VersionInfo>, keeping the generic
 * argument that erasure would otherwise drop at runtime.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

import com.google.gson.reflect.TypeToken;

final class VersionTypeToken extends TypeToken<EntityResponse<VersionInfo>> {
	
	private VersionService owner;
	
	VersionTypeToken(VersionService owner){
		this.owner = owner;
	}

}
