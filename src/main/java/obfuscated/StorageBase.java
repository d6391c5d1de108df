/*
 * SQLiteOpenHelper that opens the database called name at version, with the default cursor
 * factory. Both lifecycle hooks are empty, so creating or upgrading changes no schema. The two
 * ints are kept in package-private fields.
 */
package obfuscated;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StorageBase extends SQLiteOpenHelper {
    final int first;
    final int second;

    public StorageBase(Context context, int first, int second, int version, String name) {
        super(context, name, null, version);
        this.first = first;
        this.second = second;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
