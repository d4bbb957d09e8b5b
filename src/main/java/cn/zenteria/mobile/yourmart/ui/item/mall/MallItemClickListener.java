package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

final class MallItemClickListener implements AdapterView.OnItemClickListener{

	private ChoiceMallActivity activity = null;
	
	MallItemClickListener(ChoiceMallActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		
		MallInfo info = activity.malls.get(position);
		
		Intent intent = new Intent();
		intent.putExtra("mallId", info.getId());
		intent.putExtra("mallName", info.getName());
		
		
		// Only a mall other than the stored mallId is saved, under its id (t_mall.no). The recommend
		// cache is then cleared, the cached token is set to its code, and RESULT_OK is returned
		// with mallId and mallName.
		if(!info.getId().equals(activity.preferences.getString("mallId", null))){
			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putString("mallId", info.getId());
			editor.putString("mallName", info.getName());
			editor.commit();
			
			activity.cacheManager.clearData(UpdateColumn.DataSource.RECOMMEND, null,null);
			
			AppConstants.cachedToken = info.getCode();
			
			activity.setResult(Activity.RESULT_OK, intent);
		}else{
			// Choosing the current mall again returns RESULT_CANCELED without the extras.
			activity.setResult(Activity.RESULT_CANCELED);
		}
		
		
		// 返回结果
		
		activity.finish();
	}
}
