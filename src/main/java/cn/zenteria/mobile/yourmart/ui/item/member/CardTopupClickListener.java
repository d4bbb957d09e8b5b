/*
 * Click handler that opens CardTopupActivity, passing the text currently shown in pointsView under
 * the key "jine" together with the member token.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class CardTopupClickListener implements OnClickListener {
	private MyEraActivity activity;

	CardTopupClickListener(MyEraActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, CardTopupActivity.class);
		intent.putExtra("jine", activity.pointsView.getText().toString());
		intent.putExtra("memberToken", activity.memberToken);
		activity.startActivity(intent);
	}
}
