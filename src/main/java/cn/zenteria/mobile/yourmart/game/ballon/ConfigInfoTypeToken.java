/*
 * Subclassing Gson's TypeToken fixes the type argument, so getType() yields ConfigInfo for Gson
 * deserialization.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import cn.zenteria.mobile.yourmart.game.ballon.entity.ConfigInfo;

import com.google.gson.reflect.TypeToken;

final class ConfigInfoTypeToken extends TypeToken<ConfigInfo> {

    private BallonGame game;

    ConfigInfoTypeToken(BallonGame game) {
        this.game = game;
    }

}
