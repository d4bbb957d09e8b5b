/*
 * Looks up one mall row in the local t_mall table by its no column and copies the row's columns,
 * by position, into a MallInfo. It reads through the database helper inherited from BaseRepository
 * and closes that helper after every lookup, whether the lookup succeeds, finds nothing or fails.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.yourmart.database.column.MallColumns;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

public final class MallDao2 extends BaseRepository
{

    public MallDao2( Context context )
    {
        super( context );
    }

    /**
     * Returns null when no row matches and otherwise a MallInfo built from a matching row. Any
     * failure, including a column read, is printed and rethrown as DatabaseException.
     */
    public final MallInfo findMall( String mallId ) throws DatabaseException
    {
        Log.i( "mallId", "mallId=" + mallId );
        Cursor cursor = null;
        try
        {
            cursor = database.query( "t_mall",
                                     MallColumns.columns,
                                     "no = ? ",
                                     new String[] { mallId } );

            // Because of moveToLast, the last row is used when several rows share the same no. An
            // empty cursor is closed and gives null.
            if ( !cursor.moveToLast() )
            {
                cursor.close();
                return null;
            }

            // The indices are positions in MallColumns.columns, not column names, so reordering
            // that array changes which field each setter receives. Index 2 is not read.
            MallInfo mallInfo = new MallInfo();
            mallInfo.set_id( cursor.getLong( 0 ) );
            mallInfo.setId( cursor.getString( 1 ) );
            mallInfo.setAddress( cursor.getString( 8 ) );
            mallInfo.setBus( cursor.getString( 16 ) );
            mallInfo.setBusinessGroupId( cursor.getString( 18 ) );
            mallInfo.setCode( cursor.getString( 17 ) );
            mallInfo.setContactNumber( cursor.getString( 9 ) );
            mallInfo.setDescription( cursor.getString( 20 ) );
            mallInfo.setEndShopHours( cursor.getString( 12 ) );
            mallInfo.setGpsLatitude( cursor.getString( 15 ) );
            mallInfo.setGpsLongitude( cursor.getString( 14 ) );
            mallInfo.setImageUrl( cursor.getString( 3 ) );
            mallInfo.setImageUrl1( cursor.getString( 5 ) );
            mallInfo.setLogoPath( cursor.getString( 4 ) );
            mallInfo.setName( cursor.getString( 6 ) );
            mallInfo.setOrganizationCode( cursor.getString( 10 ) );
            mallInfo.setShortName( cursor.getString( 7 ) );
            mallInfo.setSortOrder( cursor.getInt( 13 ) );
            mallInfo.setSpell( cursor.getString( 19 ) );
            mallInfo.setStartShopHours( cursor.getString( 11 ) );
            cursor.close();
            return mallInfo;
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw new DatabaseException( "数据异常" );
        }
        finally
        {
            // Runs on every path, including the early null return and the exception path.
            database.close();
        }
    }

}
