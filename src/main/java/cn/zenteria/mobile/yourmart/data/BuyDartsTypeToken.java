/*
 * Gson TypeToken subclass whose getType() yields EntityResponse<BuyDartsResultInfo>;
 * GameRepository.buyDarts passes that type to ResponseParser.parse.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.game.ballon.entity.BuyDartsResultInfo;

import com.google.gson.reflect.TypeToken;

final class BuyDartsTypeToken extends TypeToken<EntityResponse<BuyDartsResultInfo>> {
	
	private GameRepository owner;
	
	BuyDartsTypeToken(GameRepository owner){
		this.owner = owner;
	}
}
