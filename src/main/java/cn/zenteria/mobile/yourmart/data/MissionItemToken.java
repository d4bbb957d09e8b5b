/*
 * Captures EntityResponse<MissionItemInfo> with its type argument intact, so getType() can drive
 * generic parsing; it stores the given GameRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.google.gson.reflect.TypeToken;

final class MissionItemToken extends TypeToken<EntityResponse<MissionItemInfo>> {
	private GameRepository repository;
	
	MissionItemToken(GameRepository repository) {
		this.repository = repository;
	}
}
