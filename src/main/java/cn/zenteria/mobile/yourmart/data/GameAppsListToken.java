/*
 * Captures ListResponse<GameAppsInfo> with its element type intact, so getType() can drive generic
 * list parsing; it stores the given GameRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.GameAppsInfo;

import com.google.gson.reflect.TypeToken;

final class GameAppsListToken extends TypeToken<ListResponse<GameAppsInfo>> {
	private GameRepository repository;
	
	GameAppsListToken(GameRepository repository) {
		this.repository = repository;
	}
}
