/*
 * Captures ListResponse<MallInfo> with its element type intact, so getType() can drive generic
 * list parsing; it stores the given MallDao.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.google.gson.reflect.TypeToken;

final class MallListToken extends TypeToken<ListResponse<MallInfo>> {
	private MallDao repository;
	
	MallListToken(MallDao repository) {
		this.repository = repository;
	}
}
