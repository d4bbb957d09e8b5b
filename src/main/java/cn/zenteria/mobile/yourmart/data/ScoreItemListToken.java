/*
 * Captures ListResponse<ScoreItemInfo> with its element type intact, so getType() can drive
 * generic list parsing; it stores the given ScoreService.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.ScoreItemInfo;

import com.google.gson.reflect.TypeToken;

final class ScoreItemListToken extends TypeToken<ListResponse<ScoreItemInfo>> {
	private ScoreService repository;
	
	ScoreItemListToken(ScoreService repository) {
		this.repository = repository;
	}
}
