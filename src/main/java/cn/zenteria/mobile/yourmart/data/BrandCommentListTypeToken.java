/*
 * Gson TypeToken capturing ListResponse<BrandCommentInfo> for parsing a list of brand comments. It
 * keeps the BrandDao passed to its constructor.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;

import com.google.gson.reflect.TypeToken;

final class BrandCommentListTypeToken extends TypeToken<ListResponse<BrandCommentInfo>>
{
	private BrandDao owner;
	
	BrandCommentListTypeToken(BrandDao owner)
	{
		super();
		this.owner = owner;
	}
}
