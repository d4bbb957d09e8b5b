/*
 * Captures ListResponse<MissionItemInfo> with its element type intact, so getType() can drive
 * generic list parsing; it stores the given GameRepository.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.MissionItemInfo;

import com.google.gson.reflect.TypeToken;

final class MissionItemPageToken extends TypeToken<ListResponse<MissionItemInfo>> {
	private GameRepository repository;
	
	MissionItemPageToken(GameRepository repository) {
		this.repository = repository;
	}
}
