/*
 * Sets up the feedback form: initViews binds the back and submit buttons and the content and
 * contact fields, and initData styles both buttons, creates a FeedbackService and reads memberId
 * and memberToken from the launching Intent. The back button goes to FeedBackCloseListener and the
 * submit button to FeedBackSubmitListener. The service, token, input fields and handler are
 * package-visible so those listeners and FeedBackMessageHandler can use them.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.FeedbackService;

/**
 * 应用程序-->设置-->意见反馈
 *
 */
public class FeedBackActivity extends BaseActivityItem {

    // 消息处理

    Handler handler = new FeedBackMessageHandler(this);

    /**
     * 返回按钮
     * */
    private Button backButton = null;

    /**
     * 保存按钮
     * */
    private Button submitButton = null;

    /**
     * Created in initData with this activity as its context.
     */
    FeedbackService feedbackService = null;

    /**
     * Taken from the Intent extra "memberId"; null when the extra is absent.
     */
    private String memberId = null;

    /**
     * Taken from the Intent extra "memberToken"; null when the extra is absent.
     */
    String memberToken = null;

    // EditTexts内容

    EditText contentInput = null;

    EditText contactInput = null;

    @Override
    protected final void initData() {
        super.initData();
        setTitle("意见反馈");

        // 返回按钮事件
        backButton.setVisibility(View.VISIBLE);
        backButton.setBackgroundResource(R.drawable.head_left_back_button_selector);

        // 保存按钮
        submitButton.setVisibility(View.VISIBLE);
        // The right-hand header button is repurposed as the submit button and relabeled below.
        submitButton.setBackgroundResource(R.drawable.head_right_button_selector);
        submitButton.setText("提交");

        feedbackService = new FeedbackService(this);

        Intent intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        memberToken = intent.getStringExtra("memberToken");

    }

    @Override
    protected final void setupContentView() {
        setContentView(R.layout.item_feed_back);
    }

    @Override
    protected final void initViews() {
        super.initViews();

        backButton = (Button)findViewById(android.R.id.button1);
        // The submit button comes from the shared header layout id button2, next to the back
        // button at button1.
        submitButton = (Button)findViewById(android.R.id.button2);

        contentInput = (EditText)findViewById(R.id.feedbackContentEditText);
        contactInput = (EditText)findViewById(R.id.contactEditText);
    }

    @Override
    protected final void initListeners() {
        super.initListeners();

        backButton.setOnClickListener(new FeedBackCloseListener(this));

        submitButton.setOnClickListener(new FeedBackSubmitListener(this));
    }

    /**
     * Empty and without a super call: clicks routed to the activity itself are ignored, while both
     * header buttons use dedicated listeners.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
