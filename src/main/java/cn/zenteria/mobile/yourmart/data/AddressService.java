/*
 * Reads division rows from the local t_division table and sends delivery-address requests to the
 * mall server. The three division lookups share one query shape. Each selects the rows whose
 * parentCategoryCode equals a bound argument, orders them by sortOrder and maps each row, column
 * by column, into a DivisionInfo. They use the inherited database handle and turn any failure into
 * DatabaseException. The remote methods build a form parameter list and post it with FormPoster.
 * They then either parse the reply through ResponseParser with a Gson type token or read its code
 * field with org.json, and any failure is rethrown unchanged.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.column.DivisionColumns;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.DivisionInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * <p>
 * <b>功能描述：</b>该类用于从服务器上获取地址等相关数据。
 * </p>
 */
public final class AddressService extends BaseRepository {

    public AddressService (Context context) {
        super(context);
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载省市区数据集合信息
     * </p>
     */
    public final List<DivisionInfo> loadTopDivisions () throws DatabaseException {
        String selection = "parentCategoryCode=?";
        String[] selectionArgs = new String[] { "" };
        String sortOrder = "sortOrder";
        Cursor cursor = null;

        try {
            // The selection argument replaces the ? placeholder, so the value is bound rather than
            // pasted into the SQL, and rows come back ordered by the sortOrder column.
            cursor = database.query(
                "t_division", DivisionColumns.PROJECTION, selection, selectionArgs,
                sortOrder);
            List<DivisionInfo> divisions = new ArrayList<DivisionInfo>();
            // An empty cursor skips the loop and returns an empty list, so no matching rows is not
            // an error.
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    DivisionInfo divisionInfo = new DivisionInfo();
                    // Columns are read by position, so the indexes follow the order of
                    // DivisionColumns.PROJECTION: 0 is the row id, and 2 through 7 fill id,
                    // catalog code, name, category code, parent code and sort order. Index 1 is
                    // not read, and reordering PROJECTION would shift every field.
                    divisionInfo.set_id(cursor.getLong(0));
                    divisionInfo.setId(cursor
                        .getString(2));
                    divisionInfo.setCatalogCode(cursor
                        .getString(3));
                    divisionInfo.setName(cursor
                        .getString(4));
                    divisionInfo.setCategoryCode(cursor
                        .getString(5));
                    divisionInfo.setParentCategoryCode(cursor
                        .getString(6));
                    divisionInfo.setSortOrder(cursor
                        .getString(7));
                    divisions.add(divisionInfo);
                }
                cursor.close();
                // The database is closed here and again in finally, so every path through this
                // method leaves the handle closed.
                database.close();
                return divisions;
            } else {
                cursor.close();
                return divisions;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a query on a closed database or a bad column index, is logged
            // and replaced by a DatabaseException with a fixed message. The original exception is
            // not attached as its cause.
            throw new DatabaseException("数据异常");
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载联系人集合信息
     * </p>
     */
    public final List<Receiver> loadReceivers (String loginToken) {

        String json = null;

        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The login token identifies the member, and clientSign is a fixed value sent with
            // almost every request in these services.
            params.add(new BasicNameValuePair("loginToken", loginToken));
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            String url = "http://api.mall.example/mserver/findmemberDlvAddressByMemberId.bdo";
            json = FormPoster.postForm(url, params);
            Log.i("json", "json=" + json);

            // ResponseParser uses the type token's getType() to build a ListResponse<Receiver>
            // from the returned string, keeping the Receiver element type despite erasure.
            ListResponse<Receiver> receiversListResponse = ResponseParser.parse(
                json, new ReceiverListTypeToken(this).getType());

            // A null or empty items list reaches the caller as is. Unlike the coin and score
            // loaders, this method raises no DataNullException.
            List<Receiver> receivers = receiversListResponse.getItems();
            if (receivers != null && !receivers.isEmpty()) {
                return receivers;
            }
            return receivers;
        } catch (Exception e) {
            e.printStackTrace();
            // Java's precise rethrow lets e be thrown without a throws clause here, because the
            // try block can only raise unchecked exceptions.
            throw e;
        }
    }

    /**
     * <p>
     * <b>功能描述：</b> 添加地址
     * </p>
     *
     * @return 服务器返回的code
     */
    public static String addAddress(String loginToken,String name,String address,String zipcode,String contactNumber,
    		String proviceName,String proviceCode,String cityCode,String cityName,String districtCode,
    		String districtName,String defaultChecked) {
        // This method is static and uses only its arguments, with no context or database.
        String json = null;
        String url = "http://api.mall.example/mserver/memberDlvAddressAdd.bdo";

        String code = "";
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>(); // post参数包
            params.add(new BasicNameValuePair("loginToken", loginToken));
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            params.add(new BasicNameValuePair("name", name));
            params.add(new BasicNameValuePair("address", address));
            params.add(new BasicNameValuePair("proviceCode", proviceCode));
            params.add(new BasicNameValuePair("proviceName", proviceName));
            // contactNumber is sent twice, under mobileNumber and under contactNumber, and
            // proviceName and proviceCode keep those exact key spellings.
            params.add(new BasicNameValuePair("mobileNumber", contactNumber));
            params.add(new BasicNameValuePair("zipcode", zipcode));
            params.add(new BasicNameValuePair("contactNumber", contactNumber));
            params.add(new BasicNameValuePair("defaultChecked", defaultChecked));
            params.add(new BasicNameValuePair("cityCode", cityCode));
            params.add(new BasicNameValuePair("cityName", cityName));
            params.add(new BasicNameValuePair("districtCode", districtCode));
            params.add(new BasicNameValuePair("districtName", districtName));
            
            json = FormPoster.postForm(url, params);

            Log.i("json", "json=" + json);
            JSONObject jsonObject = new JSONObject(json);
            // The initial empty code is never returned. Either getString assigns the server's
            // code, or a missing key or bad JSON throws, and the catch rethrows that exception.
            code = jsonObject.getString("code");

        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }

        return code;

    }

    /**
     * <p>
     * <b>功能描述：</b> 修改地址
     * </p>
     *
     * @return 服务器返回的code
     */
    public static String updateAddress(String memberDlvAddressId, String name, String address, String zipcode,
    		String contactNumber,String proviceName,String proviceCode,String cityCode,String cityName,String districtCode,
    		String districtName,String defaultChecked) {
        String json = null;
        String url = "http://api.mall.example/mserver/memberDlvAddressUpdate.bdo";

        String code = "";
        try {
            // The record is identified by memberDlvAddressId alone, with no loginToken, and unlike
            // add and delete the reply is not logged.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // post参数包
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            params.add(new BasicNameValuePair("memberDlvAddressId", memberDlvAddressId));
            params.add(new BasicNameValuePair("name", name));
            params.add(new BasicNameValuePair("address", address));
            params.add(new BasicNameValuePair("zipcode", zipcode));
            params.add(new BasicNameValuePair("contactNumber", contactNumber));
            params.add(new BasicNameValuePair("mobileNumber", contactNumber));
            params.add(new BasicNameValuePair("proviceName", proviceName));
            params.add(new BasicNameValuePair("proviceCode", proviceCode));
            params.add(new BasicNameValuePair("cityName", cityName));
            params.add(new BasicNameValuePair("cityCode", cityCode));
            params.add(new BasicNameValuePair("districtCode", districtCode));
            params.add(new BasicNameValuePair("districtName", districtName));
            params.add(new BasicNameValuePair("defaultChecked", defaultChecked));
            
            json = FormPoster.postForm(url, params);

            JSONObject jsonObject = new JSONObject(json);
            // Only the server's code string comes back, and a missing code key throws
            // JSONException instead of returning a default.
            code = jsonObject.getString("code");
        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }

        return code;
    }

    /**
     * <p>
     * <b>功能描述：</b> 删除地址
     * </p>
     *
     * @param memberDlvAddressId 地址id
     * @return 服务器返回的code
     */
    public static String deleteAddress(String memberDlvAddressId) {
        String json = null;
        String url = "http://api.mall.example/mserver/memberDlvAddressDel.bdo";

        String code = "";
        try {
            // Only the address id and the client sign are posted, and the result is the reply's
            // code field.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // post参数包
            params.add(new BasicNameValuePair("memberDlvAddressId", memberDlvAddressId));
            params.add(new BasicNameValuePair("clientSign", "CLIENT_SIGN_PLACEHOLDER"));
            json = FormPoster.postForm(url, params);

            Log.i("json", "json=" + json);
            JSONObject jsonObject = new JSONObject(json);
            code = jsonObject.getString("code");
        } catch (Exception e) {
            e.printStackTrace();
            throw sneakyThrow(e);
        }

        return code;
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载下级区划集合信息
     * </p>
     * 
     * @param divisionCatalogCode 省市县区的代码值
     * @return 返回集合对象
     */
    public final List<DivisionInfo> loadChildDivisions (
        String divisionCatalogCode) throws DatabaseException {
        String selection = "parentCategoryCode=?";
        String[] selectionArgs = new String[] { divisionCatalogCode };
        String sortOrder = "sortOrder";
        Cursor cursor = null;

        try {
            cursor = database.query(
                "t_division", DivisionColumns.PROJECTION, selection, selectionArgs,
                sortOrder);

            // Same query and mapping as loadTopDivisions, but the parent code comes from the
            // caller.
            List<DivisionInfo> divisions = new ArrayList<DivisionInfo>();
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    DivisionInfo divisionInfo = new DivisionInfo();
                    divisionInfo.set_id(cursor.getLong(0));
                    divisionInfo.setId(cursor
                        .getString(2));
                    divisionInfo.setName(cursor
                        .getString(4));
                    divisionInfo.setCatalogCode(cursor
                        .getString(3));
                    divisionInfo.setCategoryCode(cursor
                        .getString(5));
                    divisionInfo.setParentCategoryCode(cursor
                        .getString(6));
                    divisionInfo.setSortOrder(cursor
                        .getString(7));
                    divisions.add(divisionInfo);
                }
                cursor.close();
                // On this path the database is closed. When no rows match, the finally block below
                // closes only the cursor and leaves the database open.
                database.close();
                return divisions;
            } else {
                cursor.close();
                return divisions;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DatabaseException("数据异常");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * <p>
     * <b>方法功能：</b> 加载省市区集合信息
     * </p>
     * 
     * @param parCategoryCode 省市县区的代码值
     * @return 返回集合对象
     */
    public final List<DivisionInfo> loadDivisionsByParent (
        String parCategoryCode) throws DatabaseException {
        // Same query and column mapping as loadChildDivisions. Here the finally block closes the
        // database on every path.
        String selection = "parentCategoryCode=?";
        String[] selectionArgs = new String[] { parCategoryCode };
        String sortOrder = "sortOrder";
        Cursor cursor = null;
        try {
            cursor = database.query(
                "t_division", DivisionColumns.PROJECTION, selection, selectionArgs,
                sortOrder);
            List<DivisionInfo> divisions = new ArrayList<DivisionInfo>();
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    DivisionInfo divisionInfo = new DivisionInfo();
                    divisionInfo.set_id(cursor.getLong(0));
                    divisionInfo.setId(cursor
                        .getString(2));
                    divisionInfo.setName(cursor
                        .getString(4));
                    divisionInfo.setCatalogCode(cursor
                        .getString(3));
                    divisionInfo.setCategoryCode(cursor
                        .getString(5));
                    divisionInfo.setParentCategoryCode(cursor
                        .getString(6));
                    divisionInfo.setSortOrder(cursor
                        .getString(7));
                    divisions.add(divisionInfo);
                }
                cursor.close();
                database.close();
                return divisions;
            } else {
                cursor.close();
                return divisions;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new DatabaseException("数据异常");
        } finally {
            database.close();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original Throwable leaves as is, checked or not. The RuntimeException return type
        // lets callers write throw sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
