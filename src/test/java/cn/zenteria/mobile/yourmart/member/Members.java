/*
 * Set-up shared by the member tests. login starts the server and logs a seed member in, openGroup
 * builds an ActivityGroup carrying that member's extras, and stored finds a row in the server's
 * JSON data. login must come before openGroup, since the extras are read from the MemberInfo it
 * returns.
 */
package cn.zenteria.mobile.yourmart.member;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import server.MallServer;

/** Set-up shared by the member tests: a member logged in, and a tab group opened as the tab bar opens it. */
final class Members {

	private Members() {
	}

	/** Starts the stand-in server and logs the seed member in through the app's own repository. */
	static MemberInfo login(String username) {
		TestSupport.startServer();
		return TestSupport.login(username);
	}

	/** Opens a tab's group with the extras the tab bar hands on and returns the page it shows. */
	static Activity openGroup(Class<? extends ActivityGroup> group, MemberInfo member) {
		Intent intent = new Intent(TestSupport.app(), group);
		intent.putExtra("memberId", member.getId());
		intent.putExtra("memberToken", member.getLoginToken());
		intent.putExtra("cardType", member.getCurrentCardType());
		// setup runs the group through its lifecycle, so its current child page exists when it is
		// returned.
		ActivityGroup shown = Robolectric.buildActivity(group, intent).setup().get();
		return shown.getLocalActivityManager().getCurrentActivity();
	}

	/** The server's stored row of a collection whose field has the value, or null. */
	static JsonObject stored(String collection, String field, String value) {
		// Parses the collection as a JSON array and returns the first row whose field has the
		// matching string value. Rows without the field are skipped.
		for (JsonElement row : JsonParser.parseString(MallServer.data(collection)).getAsJsonArray()) {
			JsonElement v = row.getAsJsonObject().get(field);
			if (v != null && value.equals(v.getAsString())) {
				return row.getAsJsonObject();
			}
		}
		return null;
	}
}
