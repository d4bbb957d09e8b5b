/*
 * Captures EntityResponse<GameResultInfo> with its type argument intact, so getType() can drive
 * generic parsing; it stores the given GameRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GameResultInfo;

import com.google.gson.reflect.TypeToken;

final class GameResultToken extends TypeToken<EntityResponse<GameResultInfo>> {
	private GameRepository repository;
	
	GameResultToken(GameRepository repository) {
		this.repository = repository;
	}
}
