/*
 * Brand data access that combines remote calls with a local SQLite cache. Brand and brand-comment
 * data arrive as JSON from form posts and are parsed by ResponseParser using a Gson type token.
 * Brand rows are kept in the t_brand table, and catalogs are read from t_catelog. syncBrands
 * replaces the cached brands for one mall, fetchBrand refreshes an already cached brand, and
 * loadBrand and queryBrands read rows back by column position. Every method works through
 * this.database from BaseRepository, and all of them except fetchBrand close it in their finally
 * block, whether they succeed or fail.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.database.column.BrandColumns;
import cn.zenteria.mobile.yourmart.database.column.CatalogColumns;
import cn.zenteria.mobile.yourmart.database.column.UpdateColumn;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandCommentInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ListCommodityEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 品牌信息数据库对象.
 * 
 */
public final class BrandDao extends BaseRepository
{
	public BrandDao(Context context)
	{
		super(context);
	}

	/**
	 * 获取品牌.
	 * 
	 * @unresolved: 若品牌ID为null会出错吗.
	 */
	@SuppressWarnings("rawtypes")
	public final BrandInfo loadBrand(String brandId)throws DatabaseException
	{
		String message = "======getStoreInfo"+brandId;
		try
		{
			// Looks up the cached brand by its server id, which is stored in the no column; only
			// the first matching row is used.
			Cursor cursor = this.database.query(
					"t_brand",
					BrandColumns.ALL,
					"no = ? ",
					new String[] { brandId });
			if (cursor.moveToFirst())
			{
				// Columns are read by position, so these indexes must follow the order of
				// BrandColumns.ALL: 2 is the name and 3 the code, and positions 7, 11 and 12 are
				// not copied into the object.
				BrandInfo brandInfo = new BrandInfo();
				brandInfo.set_id(cursor.getLong(0));
				brandInfo.setId(cursor.getString(1));
				brandInfo.setBrandCode(cursor.getString(3));
				brandInfo.setBrandDescription(cursor.getString(4));
				brandInfo.setBrandImageUrl(cursor.getString(5));
				brandInfo.setBrandName(cursor.getString(2));
				brandInfo.setBrandSpell(cursor.getString(6));
				brandInfo.setPhone(cursor.getString(9));
				brandInfo.setLocation(cursor.getString(10));
				brandInfo.setOwnCode(cursor.getString(8));
				brandInfo.setMallNames(cursor.getString(13));
				brandInfo.setWeixin(cursor.getString(14));
				brandInfo.setWeibo(cursor.getString(15));
				brandInfo.setOrderNumber(cursor.getString(16));
				cursor.close();
				return brandInfo;
			} else
			{
				cursor.close();
				// A brand that is not cached returns null rather than an error.
				return null;
			}
		} catch (Exception e)
		{
			// Any failure, including a bad column index, is printed and replaced by a
			// DatabaseException, so callers do not see the original exception type.
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally
		{
			this.database.close();
		}
	}
	/**
	 * 获取品牌.
	 * 
	 * @unresolved: 若品牌ID为null会出错吗.
	 */
	public final BrandInfo fetchBrand(String brandId,String mallId)
	{
		try
		{
			// The server receives the client sign, brand id and mall id as form fields.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			params.add(new BasicNameValuePair("brandId",brandId));
			params.add(new BasicNameValuePair("mallId",mallId));
			String json = FormPoster.postForm("http://api.mall.example/mserver/getBrand.bdo", params);
			Log.i("品牌导购详细说明信息", "json=" + json);
			EntityResponse<BrandInfo> rsp = ResponseParser.parse(json,
					new BrandEntityTypeToken(this).getType());
			// A reply without an object raises DataNullException carrying the server message, and
			// the outer catch turns that into a null return.
			if (rsp.getObject() != null)
			{
				
			} else
			{
				throw new DataNullException(rsp.getMsg());
			}
			
			BrandInfo data = rsp.getObject();
			
			// mallId and BrandIdMallId are not among these values, so an update keeps the row's
			// existing mall key.
			ContentValues values = new ContentValues();
			values.put("no", data.getId());

			values.put("brandName", data.getBrandName());
			values.put("brandCode", data.getBrandCode());
			values.put("brandDescription",
					data.getBrandDescription());
			values.put("brandImageUrl",
					data.getBrandImageUrl());
			values.put("phone", data.getPhone());
			values.put("location", data.getLocation());
			values.put("brandSpell", data.getBrandSpell());
			values.put("ownCode", data.getOwnCode());
			values.put("mallNames", data.getMallNames());
			values.put("weixin", data.getWeixin());
			values.put("weibo", data.getWeibo());
			values.put("orderNumber",data.getOrderNumber());
			// The lookup and the update match on no alone, so a brand cached for several malls has
			// every one of its rows refreshed.
			Cursor cursor = this.database.query(  
					"t_brand",
					BrandColumns.ALL,  
					"no = ? ",
					new String[] { data.getId() });
			// Only refresh the brand if it is already stored locally.
			if (cursor.moveToFirst()) 
			{
				this.database.update("t_brand",
						values,
						"no = ? ",
						new String[]
						{ data.getId() });
			}
			
			cursor.close();
			// The fetched brand is returned whether or not a cached row existed.
			return data;
		} catch (Exception ex)
		{
			// Every exception, whether from the network, parsing or the database, is printed and
			// becomes a null result, so null covers both failure and a missing brand.
			BrandInfo brand = null;
			try
			{
				throw ex;
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			return brand;
		}
	}

	/**
	 * 查询品牌分类.
	 */
	public final List<ListCommodityEntity<BrandInfo>> loadCatalogs()throws DatabaseException
	{
		try
		{
			// Reads all catalog rows, highest sortOrder first.
			Cursor cursor = this.database
					.query("t_catelog",CatalogColumns.ALL, null,
							null,
							"sortOrder DESC");
			List<ListCommodityEntity<BrandInfo>> brandInfoList = new ArrayList<ListCommodityEntity<BrandInfo>>();
			// An empty table yields an empty list, not null.
			if ((cursor == null) || (cursor.getCount() == 0))
			{
				cursor.close();
				return brandInfoList;
			} else
			{
				// Only positions 0, 1, 4, 5 and 7 of CatalogColumns.ALL are read, feeding _id, id,
				// name, ckey and the integer order number.
				while (cursor.moveToNext())
				{ // Move the cursor to next row.
					ListCommodityEntity<BrandInfo> entity = new  ListCommodityEntity<BrandInfo>();
					entity.set_id(cursor.getLong(0));
					entity.setId(cursor.getString(1));
					entity.setName(cursor.getString(4));
					entity.setCkey(cursor.getString(5));
					entity.setOrderNumber(cursor.getInt(7));
					brandInfoList.add(entity);
				}
				cursor.close();
				return brandInfoList;
			}
		} catch (Exception e)
		{
			// Failures are printed and replaced by DatabaseException; the finally block still
			// closes the database.
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally
		{
			this.database.close();
		}
	}


	/**
	 * 检查品牌更新.
	 */
	public final List<BrandInfo> syncBrands(String shopInput,String brandInput, String mallId)
	{
		try
		{
			// Only the client sign and mall id are sent; the reply carries brand items with a
			// record status and an update time.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			nameValuePairs.add(new BasicNameValuePair("mallId",mallId));
			
			String	json = FormPoster.postForm("http://api.mall.example/mserver/findLastestBrandsByMall.bdo", nameValuePairs);
			Log.i("品牌导购", "json" + json);
			
			List<String> args = new ArrayList<String>();
			StringBuffer where = new StringBuffer();

			if (shopInput != null && !shopInput.equals(""))
			{
				where.append("ownCode");
				where.append(" = ? ");

				args.add(shopInput);
			}
			if (brandInput != null && !brandInput.equals(""))
			{
				if (where.length() > 0)
				{
					where.append(" and ");
				}
				where.append("brandName").append(" like ? ");

				args.add("%" + brandInput + "%");
			}

			ListResponse<BrandInfo> rsp = ResponseParser.parse(json,
					new BrandListTypeToken(this).getType());

			List<BrandInfo> items = rsp.getItems();// Item list.
			// A null or empty item list is returned as is, without touching the table or the
			// stored update time.
			if ((items == null) || (items.isEmpty()))
			{
				return items;
			}

			for (BrandInfo data : items)
			{
				// Cached rows are keyed per mall by the brand id and mall id joined with an
				// underscore, so brand 12 in mall 3 becomes 12_3 and one brand can be cached once
				// for each mall.
				data
						.setBrandIdMallId(String
								.valueOf(data.getId())+"_"+mallId);
				// The old row is removed for every item first, so an item whose status is set and
				// differs from EXIST ends up deleted, while a null status counts as present and is
				// reinserted.
				this.database.delete("t_brand", "BrandIdMallId = ? ",
						new String[] { data.getBrandIdMallId() });
				if (data.getRecordStatus() != null
						&& !data.getRecordStatus().equals(
								Database.RecordStatus.EXIST.toString()))
				{
					continue;
				}

				// The stored mallId column comes from the item, while BrandIdMallId is built from
				// the mallId argument.
				ContentValues values = new ContentValues();
				values.put("no", data.getId());
				values.put("BrandIdMallId", String
						.valueOf(data.getId())+"_"+mallId);
				values.put("brandName", data.getBrandName());
				values.put("brandCode", data.getBrandCode());
				values.put("brandDescription", data
						.getBrandDescription());
				values
						.put("brandImageUrl", data
								.getBrandImageUrl());
				values.put("phone", data.getPhone());
				values.put("location", data.getLocation());
				values.put("brandSpell", data.getBrandSpell());
				values.put("ownCode", data.getOwnCode());
				values.put("mallId", data.getMallId());
				values.put("mallNames", data.getMallNames());
				values.put("weixin", data.getWeixin());
				values.put("weibo", data.getWeibo());
				values.put("orderNumber", data.getOrderNumber());

				// Deletes and inserts run item by item with no transaction here, so items handled
				// before a failure stay written.
				this.database.insert("t_brand", values);
			}// for - Item list.

			// The update time is stored only after all items are processed, under
			// UpdateColumn.DataSource.BANNER and scoped to this mall.
			this.saveUpdateTime(
					UpdateColumn.DataSource.BANNER, mallId,
					rsp.getUpdateTime());// Update the update time if success.

			return items;
		} catch (Exception ex)
		{
			// Failures are printed and rethrown unchanged; the finally block still closes the
			// database.
			ex.printStackTrace();
			throw ex;
		} // try - catch block.
		finally
		{
			this.database.close();// Must be close it.
		}// try - finally block.
	}

	/**
	 * 查询品牌.
	 */
	// 品牌查询,按门店,按品牌名称查询
	public final List<BrandInfo> queryBrands(String shopInput,String brandInput, String mallId)
	{
		try
		{
			
			// The filter always starts with the mall, then adds an exact shop-code match and a
			// substring name match when those inputs are non-empty. For example, mall 3, shop A1
			// and name nik give "mallId = ? and ownCode = ? and brandName like ?" with the
			// arguments 3, A1 and %nik%.
			List<String> args = new ArrayList<String>();
			StringBuffer where = new StringBuffer();
			where.append("mallId");
			where.append(" = ? ");
			args.add(mallId);
			if (shopInput != null && !shopInput.equals(""))
			{
				where.append(" and ");
				where.append("ownCode");
				where.append(" = ? ");

				args.add(shopInput);
			}
			if (brandInput != null && !brandInput.equals(""))
			{
				if (where.length() > 0)
				{
					where.append(" and ");
				}
				where.append("brandName");
				where.append(" like ? ");

				args.add("%" + brandInput + "%");
			}
			// 按orderNumber排序.
				Cursor cursor = this.database.query(
						"t_brand",
						BrandColumns.ALL,
						where.toString(),
						args.toArray(new String[]
						{ }),
						"orderNumber DESC");
			List<BrandInfo> items = new ArrayList<BrandInfo>();
			// No match returns an empty list rather than null; rows come highest orderNumber
			// first.
			if ((cursor == null) || (cursor.getCount() == 0))
			{
				cursor.close();
				return items;
			} else
			{
				while (cursor.moveToNext())
				{ // Move the cursor to next row.
					BrandInfo entity = new BrandInfo();
					// Unlike loadBrand, this also reads positions 11 and 12 for mallId and
					// BrandIdMallId; every index must follow BrandColumns.ALL.
					entity.set_id(cursor.getLong(0));
					entity.setId(cursor.getString(1));
					entity.setBrandName(cursor.getString(2));
					entity.setBrandCode(cursor.getString(3));
					entity.setBrandDescription(cursor.getString(4));
					entity.setBrandImageUrl(cursor.getString(5));
					entity.setBrandName(cursor.getString(2));
					entity.setBrandSpell(cursor.getString(6));
					entity.setPhone(cursor.getString(9));
					entity.setLocation(cursor.getString(10));
					entity.setOwnCode(cursor.getString(8));
					
					entity.setBrandIdMallId(cursor.getString(12));
					entity.setMallId(cursor.getString(11));
					entity.setMallNames(cursor.getString(13));
					entity.setWeixin(cursor.getString(14));
					entity.setWeibo(cursor.getString(15));
					entity.setOrderNumber(cursor.getString(16));
					items.add(entity);
				}
				cursor.close();
				return items;
			}
		} catch (Exception ex)
		{
			// Errors are printed and rethrown as they are, and the database is closed in finally.
			ex.printStackTrace();
			throw ex;
		} finally
		{
			this.database.close();
		}
	}
	/**
	 * 发布评论.
	 * 
	 */
	public final BrandCommentInfo postComment(String brandId,String memberId,String content)
	{
		try
		{
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair(
					"clientSign",
					"YOUR_CLIENT_SIGN"));
			nameValuePairs.add(new BasicNameValuePair("brandId", brandId));
			// memberId is sent only when it is non-empty, so a blank member posts the comment
			// without that field.
			if (memberId!= null&&!("").equals(memberId)) {
				nameValuePairs.add(new BasicNameValuePair("memberId", memberId));
			}
			nameValuePairs.add(new BasicNameValuePair("content", content));
			String json = FormPoster.postForm("http://api.mall.example/mserver/brandComment.bdo", nameValuePairs);
			Log.i(" 评论发布评论", "json" + json);
			EntityResponse<BrandCommentInfo> rsp = ResponseParser.parse(json,
					new BrandCommentEntityTypeToken(this).getType());
			// A reply without an object raises DataNullException with the server message.
			if (rsp.getObject() != null)
			{
			} else
			{
				throw new DataNullException(rsp.getMsg());
			}
			return rsp.getObject();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			// rethrow lets checked exceptions pass up even though this method declares none.
			throw rethrow(ex);
		} // try - catch block.
		finally
		{
			this.database.close();// Must be close it.
		}// try - finally block.
	}
		
	/**
	 * 获取评论.
	 * 
	 * @param brandId 品牌Id.
	 * @param pageNo 页码.
	 * @param pageSize 每页数量.
	 * @return Null or item list.
	 */
	public final List<BrandCommentInfo> fetchComments(String brandId,String pageNo,String pageSize)
	{
		try
		{	
			// pageNo and pageSize are forwarded as strings without any checks.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("clientSign", "YOUR_CLIENT_SIGN"));
			nameValuePairs.add(new BasicNameValuePair("brandId", brandId));
			nameValuePairs.add(new BasicNameValuePair("pageNo", pageNo));
			nameValuePairs.add(new BasicNameValuePair("pageSize", pageSize));
			
			String json = FormPoster.postForm("http://api.mall.example/mserver/findBrandCommentsByPage.bdo", nameValuePairs);
			Log.i(" 获取评论", "json=" + json);
			ListResponse<BrandCommentInfo> rsp = ResponseParser.parse(json,
					new BrandCommentListTypeToken(this).getType());

			List<BrandCommentInfo> items = rsp.getItems();// Item list.
			// Both branches return the parsed list, so the result is null or empty when the server
			// has no comments for that page.
			if ((items == null) || (items.isEmpty()))
			{
				return items;
			}
			return items;
		} catch (Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		} // try - catch block.
		finally
		{
			this.database.close();// Must be close it.
		}// try - finally block.
	}

	/**
	 * Rethrows any exception, checked ones included, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast to T is erased at run time, so the original throwable is thrown
		// unchanged. The RuntimeException return type only lets callers write "throw rethrow(ex)"
		// so the compiler sees that path end.
		throw (T) thrown;
	}

}
