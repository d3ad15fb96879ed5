/*
 * Resolves a content Uri to a file path by reading the MediaStore DATA column of its first row;
 * other schemes, a null cursor, an empty result or a missing column all return null.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriPathUtils {

	public static String getPathFromUri(final Uri uri, final Context context) {
		String result = null;
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
				null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					if (columnIndex > -1) {
						result = cursor.getString(columnIndex);
					}
				}
				cursor.close();
			}
		}
		return result;
	}

}
