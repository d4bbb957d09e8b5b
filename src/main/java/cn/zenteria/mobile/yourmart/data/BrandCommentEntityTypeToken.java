/*
 * Gson TypeToken capturing EntityResponse<BrandCommentInfo> so that one brand comment response can
 * be parsed. It keeps the BrandDao passed in.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;

import com.google.gson.reflect.TypeToken;

final class BrandCommentEntityTypeToken extends TypeToken<EntityResponse<BrandCommentInfo>>
{
	private BrandDao owner;
	
	BrandCommentEntityTypeToken(BrandDao owner)
	{
		super();
		this.owner = owner;
	}
}
