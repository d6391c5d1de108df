/*
 * Checks, under Robolectric, that three Parcelable creators build instances and typed arrays of
 * their own classes. It also checks that VersionedParcelImpl writes values tagged by field id and
 * reads them back by id, handing back the caller's default for an id that was never written.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    @Test
    public void creatorsRebuildTheirTypes() {
        Parcel parcel = Parcel.obtain();
        // All three creators read from the same empty parcel, so only the type of what they return
        // is checked, not any field values.
        assertTrue(new FirstParcelCreator().createFromParcel(parcel) instanceof FirstParcelable);
        assertTrue(new SecondParcelCreator().createFromParcel(parcel) instanceof SecondParcelable);
        assertTrue(new MessageParcelCreator().createFromParcel(parcel) instanceof ParcelableMessage);
        assertEquals(FirstParcelable[].class, new FirstParcelCreator().newArray(2).getClass());
        assertEquals(SecondParcelable[].class, new SecondParcelCreator().newArray(2).getClass());
        assertEquals(3, ((ParcelableMessage[]) new MessageParcelCreator().newArray(3)).length);
    }

    @Test
    public void versionedParcelReadsFieldsById() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelImpl out = new VersionedParcelImpl(parcel);
        out.writeInt(7, 1);
        out.writeInt(9, 3);
        // Field 4 is opened by hand, filled with a raw writeParcelable and then closed, and
        // readVersionedParcelable must read back what it holds.
        out.setOutputField(4);
        parcel.writeParcelable(new Point(2, 5), 0);
        out.closeField();

        // Rewind so that the new reader starts at the first field written.
        parcel.setDataPosition(0);
        VersionedParcelImpl in = new VersionedParcelImpl(parcel);
        assertEquals(7, in.readInt(0, 1));
        // Id 2 was never written, so the default given as the first argument, -1, comes back.
        assertEquals(-1, in.readInt(-1, 2));
        assertEquals(9, in.readInt(0, 3));
        assertEquals(new Point(2, 5), in.readVersionedParcelable(null, 4));
    }
}
