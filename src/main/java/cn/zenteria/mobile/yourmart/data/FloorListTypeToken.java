/*
 * Captures ListResponse<FloorInfo> as a Gson type: subclassing TypeToken keeps the generic
 * argument, which getType() returns; the FloorInfoRepository argument is only stored.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.FloorInfo;

import com.google.gson.reflect.TypeToken;

final class FloorListTypeToken extends TypeToken<ListResponse<FloorInfo>> {
	private FloorInfoRepository owner;

	FloorListTypeToken(FloorInfoRepository owner) {
		super();
		this.owner = owner;
	}
}
