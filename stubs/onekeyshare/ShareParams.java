/*
 * Stand-in for ShareSDK's one-key share sheet (onekeyshare), written from the app's calls; it does
 * no network work. Sharing is a service this stand-in does not provide: show() keeps the payload
 * and only tells the user, in a toast, that sharing is not available.
 */
package onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class ShareParams {
	private String title;
	private String name;
	private String description;
	private String imageUrl;
	private String url;

	public void reset() {
		title = null;
		name = null;
		description = null;
		imageUrl = null;
		url = null;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void show(Context context) {
		Toast.makeText(context, "分享服务不可用", Toast.LENGTH_SHORT).show();
	}
}
