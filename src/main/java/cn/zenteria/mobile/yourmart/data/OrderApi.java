/*
 * Wraps three remote order calls: the express fee lookup, order submission and fetching an Alipay
 * pay string. Each call builds a list of form name/value pairs and posts it through FormPoster or
 * HttpQueryHelper. It then hands the returned JSON to ResponseParser together with a TypeToken
 * subclass built with this instance, so the generic EntityResponse type survives erasure. The
 * entity is taken out with getObject. No state is kept between calls, and the database from
 * BaseRepository is not used here.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.text.TextUtils;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.image.HttpQueryHelper;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.ExpressCost;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public final class OrderApi extends BaseRepository
{

    public OrderApi( Context context )
    {
        super( context );
    }

    /**
     * 配送费查询
     */
    public final ExpressCost fetchExpressCost( final String orderAmount,
                                               String quantity,
                                               String provinceCode,
                                               String cityCode,
                                               String districtCode )
    {
        // Empty or null quantity and orderAmount are sent as "0"; for example, an empty amount
        // becomes productFee=0. Note that orderAmount goes out under the name productFee. The
        // three area codes are forwarded unchanged.
        List params = new ArrayList();
        params.add( new BasicNameValuePair( "quantity",
                                            TextUtils.isEmpty( quantity ) ? "0"
                                                                         : quantity ) );
        params.add( new BasicNameValuePair( "productFee",
                                            TextUtils.isEmpty( orderAmount ) ? "0"
                                                                            : orderAmount ) );
        params.add( new BasicNameValuePair( "provinceCode", provinceCode ) );
        params.add( new BasicNameValuePair( "cityCode", cityCode ) );
        params.add( new BasicNameValuePair( "districtCode", districtCode ) );

        String jsonString = FormPoster.postForm( "http://spi.tepin.com/mserver/getExpressFee.bdo",
                                             params );

        EntityResponse<ExpressCost> response = (EntityResponse) ResponseParser.parse( jsonString,
                                                                                      new ExpressCostResponseType( this ).getType() );

        // The parsed response is used without a null check, so a null parse result ends in a
        // NullPointerException here, while fetchAlipayPayString returns null in that case.
        return (ExpressCost) response.getObject();
    }

    /**
     * 购物车提交订单
     */
    public final OrderInfo postOrder( String loginToken,
                                      String itemIds,
                                      String itemNumberArray,
                                      String invoiceId,
                                      String invoiceName,
                                      String invoiceContent,
                                      String productFee,
                                      String ticketNo,
                                      String ticketAmount,
                                      String usedAccountAmount,
                                      String logisticsFee,
                                      String memo,
                                      String memberDlvAddressId,
                                      String selfPickUpAddressId,
                                      String selfPickDate,
                                      String logisticTime )
    {
        // The sixteen caller values go out as given, with no empty-to-zero defaulting as in
        // fetchExpressCost. The form holds seventeen pairs in the order of the add calls below.
        List params = new ArrayList();
        params.add( new BasicNameValuePair( "loginToken", loginToken ) );
        params.add( new BasicNameValuePair( "itemIds", itemIds ) );
        params.add( new BasicNameValuePair( "itemNumberArray", itemNumberArray ) );
        params.add( new BasicNameValuePair( "invoiceId", invoiceId ) );
        params.add( new BasicNameValuePair( "invoiceName", invoiceName ) );
        params.add( new BasicNameValuePair( "invoiceContent", invoiceContent ) );
        // This is the only field not taken from a parameter, so every order is submitted with
        // mainPayType set to the constant "1".
        params.add( new BasicNameValuePair( "mainPayType", "1" ) );
        params.add( new BasicNameValuePair( "memo", memo ) );
        params.add( new BasicNameValuePair( "ticketNo", ticketNo ) );
        params.add( new BasicNameValuePair( "ticketAmount", ticketAmount ) );
        params.add( new BasicNameValuePair( "usedAccountAmount",
                                            usedAccountAmount ) );
        params.add( new BasicNameValuePair( "memberDlvAddressId",
                                            memberDlvAddressId ) );
        params.add( new BasicNameValuePair( "productFee", productFee ) );
        params.add( new BasicNameValuePair( "logisticsFee", logisticsFee ) );
        params.add( new BasicNameValuePair( "selfPickUpAddressId",
                                            selfPickUpAddressId ) );
        params.add( new BasicNameValuePair( "selfPickDate", selfPickDate ) );
        params.add( new BasicNameValuePair( "logisticTime", logisticTime ) );

        String s = FormPoster.postForm( "http://spi.tepin.com/mserver/security/postOrder.bdo",
                                    params );

        // The response is decoded as EntityResponse<OrderInfo> via OrderResponseType. Its entity
        // is returned without a null check on the parsed response.
        EntityResponse<OrderInfo> response = (EntityResponse) ResponseParser.parse( s,
                                                                                    new OrderResponseType( this ).getType() );

        return (OrderInfo) response.getObject();
    }

    /**
     * Posts only the order number, using HttpQueryHelper.postQuery rather than FormPoster, and
     * decodes the reply as EntityResponse<String>. It returns the payload string, or null when the
     * parser yields no response.
     */
    public final String fetchAlipayPayString( String orderNo )
    {
        List params = new ArrayList();
        params.add( new BasicNameValuePair( "orderNo", orderNo ) );

        String jsonString = HttpQueryHelper.postQuery( "http://spi.tepin.com/mserver/getAlipayPayString.bdo", "",
                                            params );

        EntityResponse<String> response = (EntityResponse) ResponseParser.parse( jsonString,
                                                                                 new StringResponseType( this ).getType() );
        if ( response != null )
        {
            return (String) response.getObject();
        }

        return null;
    }

}
