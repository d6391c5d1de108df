/*
 * Base for reading and writing parcels by field id. Readers return the given default when a field
 * is absent, and writers select the output field before writing. The concrete methods cast to
 * VersionedParcelImpl and use its parcel.
 */
package obfuscated;

import android.os.Parcelable;

public abstract class VersionedParcel {
    public static Class getParcelerClass(Class<? extends VersionedParcelable> cls) throws ClassNotFoundException {
        // Finds the companion class by name without initializing it: class com.ex.Foo maps to
        // com.ex.FooParcelizer.
        return Class.forName(String.format("%s.%sParcelizer", cls.getPackage().getName(), cls.getSimpleName()), false, cls.getClassLoader());
    }

    /**
     * The base version ignores both flags.
     */
    public void setSerializationFlags(boolean allowSerialization, boolean ignoreParcelables) {
    }

    public abstract boolean hasField(int fieldId);

    public abstract String readString();

    public abstract void closeField();

    public abstract VersionedParcel createSubParcel();

    public void writeInt(int value, int fieldId) {
        // The field must be selected first so the value is written under fieldId.
        setOutputField(fieldId);
        ((VersionedParcelImpl) this).parcel.writeInt(value);
    }

    public abstract void setOutputField(int fieldId);

    public int readInt(int def, int fieldId) {
        return hasField(fieldId) ? ((VersionedParcelImpl) this).parcel.readInt() : def;
    }

    public <T extends Parcelable> T readVersionedParcelable(T defaultValue, int fieldId) {
        if (!hasField(fieldId)) {
            return defaultValue;
        }
        return ((VersionedParcelImpl) this).parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }
}
