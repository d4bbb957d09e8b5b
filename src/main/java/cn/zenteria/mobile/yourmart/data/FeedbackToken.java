/*
 * Captures EntityResponse<FeedBackInfo> with its type argument intact, so getType() can drive
 * generic parsing; it stores the given FeedbackService.
 */
package cn.zenteria.mobile.yourmart.data;

import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.entity.FeedBackInfo;

import com.google.gson.reflect.TypeToken;

final class FeedbackToken extends TypeToken<EntityResponse<FeedBackInfo>> {
	private FeedbackService repository;
	
	FeedbackToken(FeedbackService repository) {
		this.repository = repository;
	}
}
