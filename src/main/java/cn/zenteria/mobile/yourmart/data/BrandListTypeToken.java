/*
 * Gson TypeToken capturing ListResponse<BrandInfo> for parsing a brand list response. It keeps the
 * BrandDao it is given.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;

import com.google.gson.reflect.TypeToken;

final class BrandListTypeToken extends TypeToken<ListResponse<BrandInfo>> 
{	
	private BrandDao owner;
	
	BrandListTypeToken(BrandDao owner)
	{
		super();
		this.owner = owner;
	}
}
