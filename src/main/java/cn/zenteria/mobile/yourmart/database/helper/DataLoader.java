/*
 * Streams an XML byte array through an XmlPullParser. For INSERT, each element one level below the
 * root becomes a ContentValues insert into the table of the same name.
 */
package cn.zenteria.mobile.yourmart.database.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Loads seed rows from an XML document into the database. Each element under the root is one row
 * of the table it is named after, and each of its attributes is one column value, for example
 * {@code <t_division id="110000" name="北京市" categoryCode="110000" parentCategoryCode="" />}.
 */
public final class DataLoader {

	/**
	 * INSERT adds every row as a new record.
	 */
	public enum LoaderType {
		INSERT
	}

	private LoaderType type;

	/**
	 * @param context the caller's context; the rows need nothing from it
	 */
	public DataLoader(Context context, LoaderType type) {
		this.type = type;
	}

	/**
	 * Writes the rows of data through db, so they join any transaction open on it.
	 * 
	 * @return false when the document cannot be parsed or a row is refused; rows before it stay
	 */
	public boolean importXml(SQLiteDatabase db, byte[] data) throws IOException {
		XmlPullParser parser = Xml.newPullParser();
		try {
			// The bytes are always read as UTF-8, whatever the XML declaration says.
			parser.setInput(new ByteArrayInputStream(data), "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Depth 2 is a direct child of the root. The root, deeper elements, text and end
				// tags are skipped, and a self-closing element still yields a start tag.
				if (event != XmlPullParser.START_TAG || parser.getDepth() != 2) {
					continue;
				}
				ContentValues values = new ContentValues();
				for (int i = 0; i < parser.getAttributeCount(); i++) {
					// Every value is put as a string, so an empty attribute such as
					// parentCategoryCode="" stores an empty string, not NULL.
					values.put(parser.getAttributeName(i), parser.getAttributeValue(i));
				}
				// A refused insert returns -1 and stops the import at once. With a type other than
				// INSERT, including null, no row is written and the result is still true.
				if (type == LoaderType.INSERT && db.insert(parser.getName(), null, values) == -1) {
					return false;
				}
			}
			return true;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			return false;
		}
	}

}
