/*
 * Loads the home page menus in the background and spreads their image addresses into the home
 * activity's banner, game and product lists. When the network is up, doInBackground first asks
 * advService to refresh the menu types and ignores any failure. It then reads the local copy in
 * either case, so a failed refresh still yields whatever was stored. On the UI thread,
 * onPostExecute hides the loading indicator, splits each menu's comma-separated URLs into the
 * matching list and passes that list to the activity's show method.
 */
package cn.zenteria.mobile.yourmart.ui.item.home;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.zenteria.mobile.yourmart.remote.response.entity.MenuTypeInfo;

import java.util.ArrayList;
import java.util.List;

final class BannerLoadTask extends AsyncTask{
	private HomeActivity activity = null;
	
	BannerLoadTask(HomeActivity activity){
		this.activity = activity;
	}
	
	private final List<MenuTypeInfo> loadMenus() {

		List<MenuTypeInfo> result = null;
		
		// 是否网络正常
		if (!activity.isNetworkAvailable()) {
			result = queryLocalMenus();
		} else {
			// 重新获取一次，失败时忽略
			try {
				activity.advService.refreshMenuTypes();

			} catch (Exception ex) {
 			}

			result = queryLocalMenus();
			
		}

		return result;
	}

	// 读取本地菜单列表
		private List<MenuTypeInfo> queryLocalMenus() {
			// 菜单列表
			List<MenuTypeInfo> result = null;

			// 执行业务方法
			try {
				result = this.activity.advService.getMenuTypes();

			} catch (Exception ex) {

				// 输出错误信息
				ex.printStackTrace();

				// 初始化列表
				result = new ArrayList<MenuTypeInfo>();
			}

			return result;
		}
    @Override
	protected final Object doInBackground(Object... params) {

    	return loadMenus();

	}
    @Override
    protected final void onPostExecute(Object result) {

	    super.onPostExecute(result);
	    
	    // 隐藏提示
	 	activity.hideLoading();
	 	
	 	@SuppressWarnings("unchecked")
		List<MenuTypeInfo> menus = (List<MenuTypeInfo>)result;
	 	
	 	// 循环数据
	 	for(MenuTypeInfo info: menus){
	 		if(info.getMenuType().equals("ADVERTISEMENT")){
	 			
	 			// The chained ternary is true only when info is non-null and its image URLs are
	 			// neither "" nor the text "null"; a null value passes this test and is caught by
	 			// the value!=null check below.
	 			if(info!=null?!"".equals(info.getImageUrls())?!"null".equals(info.getImageUrls())?true:false:false:false){
	 				String value = info.getImageUrls();
	 				
	 				// Advertisement lists are emptied before refilling, so a later advertisement
	 				// menu replaces earlier ones; the game and product lists below are appended to
	 				// without clearing.
	 				activity.advUrls.clear();
	 				activity.advIds.clear();
	 				
	 				if(!TextUtils.isEmpty(info.getIds())){
	 					// Ids are split independently of the URLs, e.g. ids "7,9" with URLs
	 					// "a.png,b.png" add two entries to each list.
	 					String[] ids = info.getIds().split(",");
	 					for(String id: ids){
	 						activity.advIds.add(id);
	 					}
	 				}
	 				
	 				if(value!=null){
	 					String[] urls = value.split(",");
	 					for(String url: urls){
	 						activity.advUrls.add(url);
	 					}
	 					activity.showAdvertisements(activity.advUrls);
	 				}
	 			}
 			}else if(info.getMenuType().equals("GAME")){
	 			if(info!=null?!"".equals(info.getImageUrls())?!"null".equals(info.getImageUrls())?true:false:false:false){
	 				String value = info.getImageUrls();
	 					
	 				if(value!=null){
	 					String[] urls = value.split(",");
	 					for(String url: urls){
	 						activity.gameUrls.add(url);
	 					}
	 					activity.showGames(activity.gameUrls);
	 				}
	 			}
 			}else if(info.getMenuType().equals("PRODUCT")){
	 			if(info!=null?!"".equals(info.getImageUrls())?!"null".equals(info.getImageUrls())?true:false:false:false){
	 				String value = info.getImageUrls();
	 					
	 				if(value!=null){
	 					String[] urls = value.split(",");
	 					for(String url: urls){
	 						activity.buyUrls.add(url);
	 					}
	 					activity.showBuys(activity.buyUrls);
	 				}
	 			}
 			}
	 	}
	 	
    }
}
