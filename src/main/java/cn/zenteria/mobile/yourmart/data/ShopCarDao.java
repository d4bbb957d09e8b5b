/*
 * Keeps the shopping cart in the local t_shop_car table. It reads one product's buy count or the
 * whole cart as OrderProduct objects, inserts or updates cart rows, and deletes rows by product
 * id. All methods share the database helper inherited from BaseRepository. The readers and
 * deleteByProductId close that helper in finally after every call. The three write methods instead
 * wrap their work in a transaction on the underlying database and leave the helper open. The
 * column positions the readers use must match the order in ShopCarColumns.columns.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.yourmart.database.column.ShopCarColumns;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import java.util.ArrayList;
import java.util.List;

public final class ShopCarDao extends BaseRepository
{

    public ShopCarDao( Context context )
    {
        super( context );
    }

    /**
     * Returns the buy count of the matching row, or 0 when no row matches or the result is empty.
     * When several rows share the productId, the loop keeps overwriting the value, so the last row
     * wins. Column 9 is read as text and parsed, so a null or non-numeric value throws and comes
     * out as DatabaseException.
     */
    public final int getBuyCount( final String productId )
            throws DatabaseException
    {
        Cursor cursor = null;
        int buyCount = 0;
        try
        {
            String where = "productId=? ";
            Log.i( "where->", where );
            cursor = database.query( "t_shop_car",
                                     ShopCarColumns.columns,
                                     where,
                                     new String[] { productId } );

            if ( cursor != null && cursor.getCount() != 0 )
            {
                while ( cursor.moveToNext() )
                {
                    // column 9 holds the buy count
                    buyCount = Integer.valueOf( cursor.getString( 9 ) );

                }
                cursor.close();
                return buyCount;
            }
            cursor.close();
            return buyCount;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw new DatabaseException( "数据异常" );
        }
        finally
        {
            database.close();
        }
    }

    /**
     * Stores the given string as buyCount on every row with this productId and returns how many
     * rows changed; 0 means the product is not in the cart. Exceptions are printed and rethrown
     * unchanged.
     */
    public final int updateBuyCount( String productId, String buyCount )
    {
        try
        {
            database.getDatabase().beginTransaction();
            ContentValues values = new ContentValues();
            values.put( "buyCount", buyCount );
            int affectedRowCount = database.update( "t_shop_car",
                                                    values,
                                                    "productId=?",
                                                    new String[] { productId } );
            // Marking the transaction successful before returning lets endTransaction in finally
            // commit. Any exception skips this step, so the update is rolled back.
            database.getDatabase().setTransactionSuccessful();
            return affectedRowCount;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            // Ends the transaction only if one is open, so a failure in beginTransaction itself
            // does not cause a second error here.
            if ( database.getDatabase().inTransaction() )
            {
                database.getDatabase().endTransaction();
            }
        }
    }

    /**
     * Only updates existing cart rows and never inserts: each product is matched by the no column
     * against its _id. The returned count is overwritten on each pass, so it reflects only the
     * last product, and an empty list returns 0. All updates commit or roll back together; a null
     * _id throws and rolls back every update.
     */
    public final int saveAll( List<OrderProduct> productInfoList )
    {
        try
        {
            database.getDatabase().beginTransaction();
            int affectedRowCount = 0;

            for ( OrderProduct orderProduct : productInfoList )
            {
                ContentValues values = new ContentValues();
                values.put( "Id", orderProduct.get_id() );

                values.put( "productId", orderProduct.getProductId() );
                values.put( "productName", orderProduct.getProductName() );
                values.put( "productSize",
                            orderProduct.getPropValueName1() );
                values.put( "productColor",
                            orderProduct.getPropValueName2() );
                values.put( "imageUrl", orderProduct.getProductLogo() );
                values.put( "productStock", Double.valueOf( orderProduct.getStock() ) );
                values.put( "productPrice",
                            orderProduct.getStandardPrice() );
                values.put( "buyCount", orderProduct.getCount() );
                values.put( "productSelling",
                            orderProduct.getSalesPrice() );
                values.put( "restriction",
                            orderProduct.getRemainingStock() );
                values.put( "mallid", orderProduct.getMallId() );

                values.put( "PropName1", orderProduct.getPropName1() );
                values.put( "restriction1",
                            orderProduct.getRestriction() );
                String whereClause = "no = ? ";
                affectedRowCount = database.update( "t_shop_car",
                                                    values,
                                                    whereClause,
                                                    new String[] { Long.toString( orderProduct.get_id()
                                                                                              .longValue() ) } );
            }

            database.getDatabase().setTransactionSuccessful();
            return affectedRowCount;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if ( database.getDatabase().inTransaction() )
            {
                database.getDatabase().endTransaction();
            }
        }
    }

    /**
     * Inserts one new cart row inside its own transaction and always returns null, not the saved
     * product. Unlike saveAll, it also writes the sql column from getId. The value returned by
     * insert is not checked.
     */
    public final OrderProduct save( OrderProduct proudctInfo )
    {
        try
        {
            database.getDatabase().beginTransaction();

            ContentValues values = new ContentValues();

            values.put( "Id", proudctInfo.get_id() );

            values.put( "productId", proudctInfo.getProductId() );
            values.put( "productName", proudctInfo.getProductName() );
            values.put( "productSize", proudctInfo.getPropValueName1() );
            values.put( "productColor", proudctInfo.getPropValueName2() );
            values.put( "imageUrl", proudctInfo.getProductLogo() );
            values.put( "productStock", Double.valueOf( proudctInfo.getStock() ) );
            values.put( "productPrice",
                        proudctInfo.getStandardPrice() );
            values.put( "buyCount", proudctInfo.getCount() );
            values.put( "productSelling",
                        proudctInfo.getSalesPrice() );
            values.put( "sql", proudctInfo.getId() );
            values.put( "restriction",
                        proudctInfo.getRemainingStock() );
            values.put( "mallid", proudctInfo.getMallId() );

            values.put( "PropName1", proudctInfo.getPropName1() );
            values.put( "restriction1",
                        proudctInfo.getRestriction() );

            database.insert( "t_shop_car", values );

            database.getDatabase().setTransactionSuccessful();
            return null;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if ( database.getDatabase().inTransaction() )
            {
                database.getDatabase().endTransaction();
            }
        }
    }

    /**
     * Returns every cart row as an OrderProduct. An empty table gives an empty list, so a
     * successful call never returns null. Fields are filled by column position; for example, index
     * 9 becomes count and index 10 becomes salesPrice. Indices 1 and 11 are not read.
     */
    public final List<OrderProduct> findAll() throws DatabaseException
    {
        Cursor cursor = null;
        List<OrderProduct> productInfoList = null;
        try
        {
            cursor = database.query( "t_shop_car",
                                     ShopCarColumns.columns,
                                     null,
                                     null );

            productInfoList = new ArrayList<OrderProduct>();
            if ( cursor != null && cursor.getCount() != 0 )
            {
                while ( cursor.moveToNext() )
                {
                    OrderProduct orderProduct = new OrderProduct();
                    orderProduct.set_id( cursor.getLong( 0 ) );
                    orderProduct.setCount( cursor.getInt( 9 ) );
                    orderProduct.setProductLogo( cursor.getString( 6 ) );
                    orderProduct.setProductName( cursor.getString( 3 ) );
                    orderProduct.setPropValueName2( cursor.getString( 5 ) );
                    orderProduct.setProductId( cursor.getString( 2 ) );
                    orderProduct.setId( cursor.getString( 13 ) );
                    orderProduct.setSalesPrice( cursor.getFloat( 10 ) );
                    orderProduct.setPropValueName1( cursor.getString( 4 ) );
                    orderProduct.setStock( cursor.getInt( 7 ) );
                    orderProduct.setStandardPrice( cursor.getFloat( 8 ) );

                    orderProduct.setRemainingStock( cursor.getDouble( 12 ) );
                    orderProduct.setMallId( cursor.getString( 14 ) );
                    orderProduct.setPropName1( cursor.getString( 15 ) );
                    orderProduct.setRestriction( cursor.getString( 16 ) );

                    productInfoList.add( orderProduct );
                }
                cursor.close();
                return productInfoList;
            }
            cursor.close();
            return productInfoList;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw new DatabaseException( "数据异常" );
        }
        finally
        {
            database.close();
        }
    }

    /**
     * Removes every row for this productId without a transaction and returns the number deleted,
     * which is 0 if the product was not in the cart. The helper is closed afterwards in every
     * case.
     */
    public final int deleteByProductId( final String productId )
            throws DatabaseException
    {
        try
        {
            return database.delete( "t_shop_car",
                                    "productId=?",
                                    new String[] { productId } );
        }
        catch ( final Exception e )
        {
            e.printStackTrace();
            throw new DatabaseException( "数据异常" );
        }
        finally
        {
            database.close();
        }

    }
}
