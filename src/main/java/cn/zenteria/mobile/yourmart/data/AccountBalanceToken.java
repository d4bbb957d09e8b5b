/*
 * Captures the full generic type EntityResponse<AccountBalanceInfo> so that getType() keeps its
 * type argument for parsing, and keeps the AccountService it was given.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.AccountBalanceInfo;

import com.google.gson.reflect.TypeToken;

final class AccountBalanceToken extends
		TypeToken<EntityResponse<AccountBalanceInfo>> {

	private AccountService repository;

	AccountBalanceToken(AccountService repository) {
		this.repository = repository;
	}
}
