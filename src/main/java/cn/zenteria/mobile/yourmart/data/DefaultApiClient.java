/*
 * Adds no behaviour of its own and only builds a BaseRepository from the given Context.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;

public final class DefaultApiClient extends BaseRepository {
	public DefaultApiClient(Context context) {
		super(context);
	}
}
