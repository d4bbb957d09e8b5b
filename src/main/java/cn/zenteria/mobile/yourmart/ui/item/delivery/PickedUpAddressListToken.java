/*
 * Gson type token whose getType() keeps the full generic type ListResponse<PickedUpAddressInfo>,
 * which erasure would otherwise lose. LoadAddressTask uses it to parse typed list items.
 */
package cn.zenteria.mobile.yourmart.ui.item.delivery;

import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.PickedUpAddressInfo;

import com.google.gson.reflect.TypeToken;

final class PickedUpAddressListToken extends
        TypeToken<ListResponse<PickedUpAddressInfo>> {
    private DeliveryActivity activity;

    PickedUpAddressListToken(DeliveryActivity activity) {
        this.activity = activity;
    }
}
