/*
 * Opens StorageBase with the given context, database name and fixed constant arguments.
 */
package obfuscated;

import android.content.Context;

public final class StorageHelper extends StorageBase {

    public StorageHelper(Context context, String databaseName) {
        super(context, 65536, 65537, 20121101, databaseName);
    }
}
