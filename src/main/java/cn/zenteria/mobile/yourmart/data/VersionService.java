/*
 * Asks the mall server for version information about the running app. It reads the installed
 * version name and package name from PackageManager and posts them with FormPoster. The JSON reply
 * is parsed by ResponseParser with a Gson type token into a VersionInfo. A missing object becomes
 * a DataNullException, and every failure, including a package lookup failure, is rethrown
 * unchanged through sneakyThrow.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.VersionInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/***
 * <p>
 * <b>功能描述：</b> 版本升级该类用于实现服务器相关功能
 * </p>
 * 
 */
public final class VersionService extends BaseRepository{

    public VersionService (Context context) {
		super(context);
	}
    
    /***
     * <p>
     * <b>方法功能：</b> 加载版本信息
     * </p>
     */
    public final VersionInfo loadVersionInfo () {
        String json = null;
        PackageInfo packageInfo;
        String versionNO = null;
        try {
            // The lookup uses the app's own package name with no flags, and the inherited context
            // field supplies the PackageManager.
            packageInfo = context.getPackageManager().getPackageInfo(
                this.context.getPackageName(), 0);
            versionNO = packageInfo.versionName;
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            // versionNumber is sent only when the version name is non-null and non-empty. appCode
            // is always sent, using the installed package name.
            if(versionNO!=null&&!versionNO.equals(""))
            params.add(new BasicNameValuePair("versionNumber", versionNO));
            params.add(new BasicNameValuePair("appCode", packageInfo.packageName));
            String url = "http://api.mall.example/mserver/getAndroidVersion.bdo";

            json = FormPoster.postForm(url, params);
            Log.i("版本更新操作", "json=" + json);
            EntityResponse<VersionInfo> versionInfoResponse = ResponseParser.parse(
                json, new VersionTypeToken(this).getType());
            // A reply without an object raises DataNullException with the server's message, which
            // the catch rethrows unchanged.
            if (versionInfoResponse.getObject() == null) {
                throw new DataNullException(versionInfoResponse.getMsg());
            }
            VersionInfo versionInfo = versionInfoResponse.getObject();
            return versionInfo;
        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        throw (T) thrown;
    }
}
