/*
 * First step of a coin purchase: shows the adapter's loading dialog, reloads the latest logged-in
 * member in the background and stores its id, token and card type on the adapter. If a member is
 * found, the main-thread callback starts CoinOrderTask for the clicked row; otherwise it closes
 * the dialog and toasts that the user is not logged in. On success the dialog stays open into
 * CoinOrderTask, which closes it.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * 获取会员信息
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: PurchaseTask
 */
final class PurchaseTask extends AsyncTask<String, Void, Object> {
    /**当前Adapter实例*/
    private CoinListAdapter adapter;
    /** 跳转位置 */
	private String position = "";

    PurchaseTask(CoinListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        //显示对话框
        this.adapter.progressDialog.showDialog();
    }

    @Override
    protected final Object doInBackground(String... params) {
        //调用远程服务,获取最新登录的会员信息
        return fetchMemberForOrder(params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        MemberInfo memberInfo = (MemberInfo)result;
        super.onPostExecute(memberInfo);

        // A null member, whether not logged in or a failed load, takes the else branch.
        if (memberInfo != null && !memberInfo.equals("")) {
            //获取会员信息成功，则创建购买金币相关信息
            CoinOrderTask coinOrderTask = new CoinOrderTask(this.adapter);
            // The array order matches CoinOrderTask: member id, product id, position, token; for
            // position 2 the product id comes from coinItems.get(2).
            coinOrderTask.execute(new String[]{this.adapter.memberId, this.adapter.coinItems.get(Integer.valueOf(this.position)).getProductId(), this.position, this.adapter.memberToken});
        } else {
            //未登录或登录失败，关闭对话框
            this.adapter.progressDialog.dismissDialog();
            //停留在当前界面
            ToastUtil.makeText(this.adapter.activity, "您还没有登陆", Toast.LENGTH_LONG).show();
        }
    }

     /**
      * 获取会员信息 
      * @param params 列表位置
      */
     private MemberInfo fetchMemberForOrder(String... params) {
         MemberInfo memberInfo = null;
         // A new repository is built per purchase with the adapter's activity as context.
         MemberRepository memberService = new MemberRepository(this.adapter.activity);
 		try {
 			memberInfo = memberService.loadLatestMemberWithLog();
 			// position is stored only after a load that did not throw; a throw leaves memberInfo
 			// null, so onPostExecute never parses the empty default.
 			this.position = params[0];
 		} catch (ServiceException e) {
 			e.printStackTrace();
 		} catch (RpcException e) {
 			e.printStackTrace();
 		}
         if (memberInfo != null) {
             this.adapter.cardType = memberInfo.getCurrentCardType();
             this.adapter.memberId = memberInfo.getId();
             this.adapter.memberToken = memberInfo.getLoginToken();
         } else {
             // Without a member the adapter's fields become empty strings.
             this.adapter.cardType = "";
             this.adapter.memberId = "";
             this.adapter.memberToken = "";
         }
         return memberInfo;
     }
}
