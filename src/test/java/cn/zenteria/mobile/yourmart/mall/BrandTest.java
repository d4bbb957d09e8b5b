/*
 * Robolectric tests for the mall's brand screens against MallServer, set up through Mall.start for
 * mall 1001. The browse test loads three brand groups, filters them by search text and by
 * category, and opens a brand's detail; openDetail repeats that path to reach 金辉珠宝. The detail
 * test checks the fields, pages the recommendation grid, finds no comments, then posts one through
 * BrandCommentsActivity and passes its result back so the list reloads. groups renders each group
 * as "name:brand brand" so that whole lists compare as strings.
 */
package cn.zenteria.mobile.yourmart.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.TestSupport;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ListCommodityEntity;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseActivity;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseDetailsActivity;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandCommentsActivity;
import cn.zenteria.mobile.yourmart.ui.item.recommend.RecommendDetailActivity;
import server.MallServer;

/** Brand browse and search, a brand's detail with paged comments and recommendations, a comment. */
@RunWith(RobolectricTestRunner.class)
public class BrandTest {

	@Before
	public void setUp() {
		Mall.start();
	}

	@After
	public void tearDown() {
		TestSupport.finish();
	}

	static BrandBrowseActivity openBrands() {
		Intent intent = new Intent(TestSupport.app(), BrandBrowseActivity.class);
		// mallId scopes the brands and is passed on to the detail, and mallName appears on the
		// detail screen.
		intent.putExtra("mallId", "1001").putExtra("mallName", "星河购物中心五一店");
		return TestSupport.open(BrandBrowseActivity.class, intent);
	}

	/** Group name: brand names, for every group the list shows. */
	@SuppressWarnings("unchecked")
	private static List<String> groups(ExpandableListView list) {
		List<String> shown = new ArrayList<String>();
		for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
			// The cast fails if a group is not a ListCommodityEntity; the BrandInfo type argument
			// itself goes unchecked.
			ListCommodityEntity<BrandInfo> group = (ListCommodityEntity<BrandInfo>) list.getExpandableListAdapter().getGroup(g);
			StringBuilder s = new StringBuilder(group.getName()).append(':');
			for (BrandInfo b : group.getItems()) {
				s.append(b.getBrandName()).append(' ');
			}
			// trim drops the trailing space, so a group with one brand reads like 餐饮:湘味小厨.
			shown.add(s.toString().trim());
		}
		return shown;
	}

	@Test
	public void browseSearchAndFilterByCategory() {
		BrandBrowseActivity brands = openBrands();
		assertEquals("品牌列表", Mall.title(brands));
		ExpandableListView list = brands.findViewById(R.id.list_search_brand);
		// The adapter appears only after the brand sync, so the wait checks that it is set before
		// counting three groups.
		TestSupport.waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
		List<String> all = groups(list);
		assertTrue(all.toString(), all.contains("珠宝配饰:金辉珠宝") && all.contains("服装:风尚男装") && all.contains("餐饮:湘味小厨"));
		// a group's row shows its brands
		View row = list.getExpandableListAdapter().getChildView(all.indexOf("餐饮:湘味小厨"), 0, false, null, list);
		assertTrue(TestSupport.visibleTexts(row).contains("湘味小厨"));

		// the search bar and the category list come from the header's right button
		TestSupport.click(brands, android.R.id.button2);
		assertEquals(View.VISIBLE, brands.findViewById(R.id.layout_top_search).getVisibility());
		((EditText) brands.findViewById(R.id.input_search)).setText("风尚");
		// The search text filters across groups, and only the group of the matching brand stays.
		TestSupport.waitUntil(() -> groups(list).equals(List.of("服装:风尚男装")));

		((EditText) brands.findViewById(R.id.input_search)).setText("");
		// Clearing the text restores all three groups before the category list is opened.
		TestSupport.waitUntil(() -> groups(list).size() == 3);
		TestSupport.click(brands, R.id.button_search);
		ListView categories = brands.findViewById(R.id.list_top_brand);
		TestSupport.rows(categories, 5);
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals("全部", TestSupport.row(categories, 0));
		int jewels = -1;
		// 全部 is row 0; the loop finds the jewellery row by its text, and if none matches, jewels
		// stays -1 and the click below fails.
		for (int i = 0; i < 5; i++) {
			if (TestSupport.row(categories, i).equals("珠宝配饰")) {
				jewels = i;
			}
		}
		shadowOf(categories).performItemClick(jewels);
		TestSupport.waitUntil(() -> groups(list).equals(List.of("珠宝配饰:金辉珠宝")));
		// Picking a category filters the groups and hides the category list.
		assertEquals(View.GONE, categories.getVisibility());

		// a brand's logo opens its detail
		View brandRow = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
		brandRow.findViewById(R.id.first_image).performClick();
		Intent detail = TestSupport.started();
		assertEquals(BrandBrowseDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("B1", detail.getStringExtra("_id"));
		assertEquals("1001", detail.getStringExtra("mallId"));

		// button1, the header's left button, finishes the screen.
		TestSupport.click(brands, android.R.id.button1);
		assertTrue(brands.isFinishing());
	}

	/** The brand list (which syncs t_brand), then 金辉珠宝's logo. */
	static BrandBrowseDetailsActivity openDetail() {
		BrandBrowseActivity brands = openBrands();
		ExpandableListView list = brands.findViewById(R.id.list_search_brand);
		// Group indices are looked up by text, because the order of the groups is never asserted.
		TestSupport.waitUntil(() -> list.getExpandableListAdapter() != null && groups(list).size() == 3);
		View row = list.getExpandableListAdapter().getChildView(groups(list).indexOf("珠宝配饰:金辉珠宝"), 0, false, null, list);
		row.findViewById(R.id.first_image).performClick();
		BrandBrowseDetailsActivity detail = TestSupport.follow(BrandBrowseDetailsActivity.class);
		TestSupport.waitUntil(() -> "金辉珠宝".equals(Mall.title(detail)));
		return detail;
	}

	@Test
	public void detailCommentsAndRecommendations() {
		BrandBrowseDetailsActivity detail = openDetail();
		// The view ids differ from their contents: the title view shows the phone, the price view
		// the floor position, addr the intro and desc the mall name.
		assertEquals("0731-81000001", TestSupport.text(detail, R.id.text_brand_title));
		assertEquals("1F-08", TestSupport.text(detail, R.id.text_brand_price));
		assertEquals("　　三十年珠宝老字号。", TestSupport.text(detail, R.id.text_brand_addr));
		assertEquals("星河购物中心五一店", TestSupport.text(detail, R.id.text_brand_desc));

		// recommendations: the first page on the tab, the next one on scrolling to the end
		TestSupport.click(detail, R.id.button_brand_send);
		GridView grid = detail.findViewById(R.id.grid_brand);
		TestSupport.rows(grid, 1);
		assertEquals("足金转运珠|699|899", TestSupport.row(grid, 0));
		TestSupport.scrollToEnd(grid);
		TestSupport.toast("暂无数据");
		TestSupport.click(detail, R.id.button_brand_send);
		TestSupport.settle(300);
		assertEquals(1, grid.getAdapter().getCount());
		shadowOf(grid).performItemClick(0);
		Intent recommend = TestSupport.started();
		assertEquals(RecommendDetailActivity.class.getName(), recommend.getComponent().getClassName());
		// The recommendation detail receives the brand name under the mallName key.
		assertEquals("金辉珠宝", recommend.getStringExtra("mallName"));

		// comments: none yet
		TestSupport.click(detail, R.id.button_brand_shake);
		// Comments load when their tab is selected; an empty first page gives the no-more-data
		// toast and leaves the adapter empty.
		TestSupport.toast("已无更多数据");
		ListView comments = detail.findViewById(R.id.list_brand_comments);
		assertEquals(0, comments.getAdapter().getCount());

		// An empty comment is refused; a comment is posted, then listed
		TestSupport.click(detail, R.id.button_more_comment);
		ShadowActivity.IntentForResult toPost = shadowOf(detail).getNextStartedActivityForResult();
		// Request code 102 links the post screen's result back to this detail.
		assertEquals(102, toPost.requestCode);
		BrandCommentsActivity post = TestSupport.open(BrandCommentsActivity.class, toPost.intent);
		assertEquals("金辉珠宝", Mall.title(post));
		((EditText) post.findViewById(R.id.mall_information_text)).setText("   ");
		TestSupport.click(post, R.id.submit_mall_infor_btn);
		TestSupport.toast("请填写信息!");
		assertTrue(!post.isFinishing());
		((EditText) post.findViewById(R.id.mall_information_text)).setText("款式很多，服务好");
		TestSupport.click(post, R.id.submit_mall_infor_btn);
		TestSupport.toast("评论成功!");
		assertTrue(post.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
		// The posted text reaches the server's comments collection before the result is delivered.
		assertTrue(MallServer.data("comments").contains("款式很多，服务好"));

		// The result is passed in with the same intent, the detail reloads its comments, and the
		// new row shows the author label, a bracketed part and the text.
		shadowOf(detail).receiveResult(toPost.intent, Activity.RESULT_OK, null);
		TestSupport.rows(comments, 1);
		String shown = TestSupport.row(comments, 0);
		assertTrue(shown, shown.startsWith("匿名用户|(") && shown.endsWith("|款式很多，服务好"));

		TestSupport.click(detail, android.R.id.button1);
		assertTrue(detail.isFinishing());
	}
}
