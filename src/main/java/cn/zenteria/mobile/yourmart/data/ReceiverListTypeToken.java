/*
 * Gson TypeToken subclass whose getType() yields the full ListResponse<Receiver> type; its
 * constructor only calls super().
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import com.google.gson.reflect.TypeToken;

final class ReceiverListTypeToken extends TypeToken<ListResponse<Receiver>> {

	ReceiverListTypeToken(AddressService addressService) {
		super();
	}
	

}
