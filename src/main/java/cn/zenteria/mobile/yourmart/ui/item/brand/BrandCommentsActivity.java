/*
 * A form screen for writing a comment on a brand. initData reads the mall, member and brand extras
 * from the starting intent and titles the screen with the mall name. The back button is handled in
 * onClick by finishing the activity. The submit and send buttons use their own listeners, which
 * reach the input field, memberId, brandId and the BrandDao through package-visible fields.
 * CommentsHandler receives messages for this screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.BrandDao;

public class BrandCommentsActivity extends BaseActivityItem implements
		View.OnClickListener {

	Handler handler = new CommentsHandler(this);
	private Button titleButton = null;
	private Button submitButton = null;
	private Button sendButton = null;
	/**
	 * Package-visible so the submit and send listeners can read the typed text.
	 */
	EditText commentInput = null;
	private String mallId = null;
	private String mallName = null;
	private String cardType = null;
	private String memberToken = null;
	String memberId = null;
	String brandId = null;
	protected BrandDao brandApi = null;

	protected final void initData() {
		super.initData();
		this.brandApi = new BrandDao(this);
		Intent intent = getIntent();
		this.mallId = intent.getStringExtra("mallId");
		this.mallName = intent.getStringExtra("mallName");
		this.cardType = intent.getStringExtra("cardType");
		this.memberId = intent.getStringExtra("memberId");
		this.memberToken = intent.getStringExtra("memberToken");
		// Here the brand id comes from the "brandId" extra, unlike the details screen, which reads
		// "_id".
		this.brandId = intent.getStringExtra("brandId");
		// The title is the mall name passed in the intent.
		setTitle(this.mallName);
	}

	protected final void initContentView() {
		setContentView(R.layout.brand_comments);
	}

	protected final void initViews() {
		super.initViews();
		this.titleButton = (Button) findViewById(android.R.id.button1);
		this.titleButton.setVisibility(View.VISIBLE);
		this.titleButton.setBackgroundResource(R.drawable.button_normal_back);
		this.submitButton = (Button) findViewById(R.id.submit_mall_infor_btn);
		this.commentInput = (EditText) findViewById(R.id.mall_information_text);
		this.sendButton = (Button) findViewById(R.id.button_send);
	}

	protected final void initListeners() {
		super.initListeners();
		titleButton.setOnClickListener(this);
		// Submit and send are handled by separate listener classes; onClick covers only the back
		// button.
		submitButton.setOnClickListener(new SubmitClickListener(this));
		sendButton.setOnClickListener(new SendClickListener(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case android.R.id.button1:
			finish();
			break;
		}
	}

}
