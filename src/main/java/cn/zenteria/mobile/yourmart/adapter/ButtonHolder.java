/*
 * Holds a label and an action button for one MallInfoAdapter row, plus the owning adapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.Button;
import android.widget.TextView;

final class ButtonHolder {

	TextView label;
	Button actionButton;
	private MallInfoAdapter owner;

	ButtonHolder(MallInfoAdapter owner) {
		this.owner = owner;
	}
}
