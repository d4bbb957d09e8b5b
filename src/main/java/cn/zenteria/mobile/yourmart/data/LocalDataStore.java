/*
 * Builds a PreferenceStore from the given context when constructed and keeps both in fields. No
 * members beyond the constructor are defined.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;

import cn.zenteria.mobile.yourmart.database.PreferenceStore;

/**
 * <p>
 * <b>功能描述：该类用来</b> 1）实现用户本地数据的相关存储;
 * </p>
 */
public class LocalDataStore {

	/**
	 * TAG
	 * 
	 * @Fields TAG
	 */
	private static final String TAG = LocalDataStore.class.getSimpleName();

	/**
	 * context
	 * 
	 * @Fields context
	 */
	private Context context;

	/**
	 * database
	 * 
	 * @Fields database
	 */
	private PreferenceStore database;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            context
	 */

	public LocalDataStore (Context context) {
		this.context = context;
		this.database = new PreferenceStore(this.context);
	}

}
