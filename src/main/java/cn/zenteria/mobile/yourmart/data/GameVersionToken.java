/*
 * Captures EntityResponse<GameVersionInfo> with its type argument intact, so getType() can drive
 * generic parsing; it stores the given GameRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameVersionInfo;

import com.google.gson.reflect.TypeToken;

final class GameVersionToken extends TypeToken<EntityResponse<GameVersionInfo>> {
	private GameRepository repository;
	
	GameVersionToken(GameRepository repository) {
		this.repository = repository;
	}
}
