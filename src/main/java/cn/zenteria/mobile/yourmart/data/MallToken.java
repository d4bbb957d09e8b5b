/*
 * Captures EntityResponse<MallInfo> with its type argument intact, so getType() can drive generic
 * parsing; it stores the given MallDao.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import com.google.gson.reflect.TypeToken;

final class MallToken extends TypeToken<EntityResponse<MallInfo>> {
	private MallDao repository;
	
	MallToken(MallDao repository) {
		this.repository = repository;
	}
}
