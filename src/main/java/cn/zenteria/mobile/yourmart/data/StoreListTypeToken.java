/*
 * Gson TypeToken capturing ListResponse<StoreInfo> for parsing a store list response. It keeps the
 * StoreRepository it is given.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.StoreInfo;

import com.google.gson.reflect.TypeToken;

final class StoreListTypeToken extends TypeToken<ListResponse<StoreInfo>> 
{
	private StoreRepository owner;
	
	StoreListTypeToken(StoreRepository owner)
	{
		super();
		this.owner = owner;
	}
}
