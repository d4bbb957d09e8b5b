/*
 * Gson TypeToken capturing EntityResponse<BrandInfo> for parsing a single brand response. It keeps
 * the BrandDao it is given.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

import com.google.gson.reflect.TypeToken;

final class BrandEntityTypeToken extends TypeToken<EntityResponse<BrandInfo>> 
{
	private BrandDao owner;
	
	BrandEntityTypeToken(BrandDao owner)
	{
		super();
		this.owner = owner;
	}
}
