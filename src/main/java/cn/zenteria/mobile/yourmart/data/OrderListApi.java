/*
 * Fetches one page of orders for a login token and decodes the reply JSON directly into
 * OrderInfoData with JSONIC, instead of the Gson-based ResponseParser that the other request
 * classes use.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.util.Log;

import cn.zenteria.mobile.comm.remote.image.HttpQueryHelper;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoData;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.message.BasicNameValuePair;

public final class OrderListApi extends BaseRepository
{

    public OrderListApi( Context context )
    {
        super( context );
    }

    /**
     * The method is static, so it needs no instance and does not touch the inherited database.
     * pageIndex and pageSize are passed on as strings unchanged, and type is always NORMAL.
     */
    public static OrderInfoData fetchOrders( String pageIndex,
                                             String pageSize,
                                             String loginToken )
    {
        try
        {
            List params = new ArrayList();
            params.add( new BasicNameValuePair( "loginToken", loginToken ) );
            params.add( new BasicNameValuePair( "pageIndex", pageIndex ) );
            params.add( new BasicNameValuePair( "pageSize", pageSize ) );
            params.add( new BasicNameValuePair( "type", "NORMAL" ) );

            String json_http = HttpQueryHelper.postQuery( "http://spi.tepin.com/mserver/pageOrdersByParams.bdo", "",
                                               params );

            Log.i( "我的订单", "json" + json_http );
            return JSON.decode( json_http, OrderInfoData.class );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            // Prints the exception and rethrows the original, so callers see the decode or request
            // failure itself rather than a wrapped exception.
            throw e;
        }
    }

}
