/*
 * Captures EntityResponse<String> so that getType() keeps its String argument for parsing; it
 * stores the given AccountService.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;

import com.google.gson.reflect.TypeToken;

final class StringResponseToken extends
		TypeToken<EntityResponse<String>> {

	private AccountService repository;

	StringResponseToken(AccountService repository) {
		this.repository = repository;
	}
}
