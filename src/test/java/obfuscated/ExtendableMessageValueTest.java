/*
 * Parses a nano protobuf message, expecting the known string to land in value and the unrecognized
 * trailing bytes to be kept.
 */
package obfuscated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class ExtendableMessageValueTest {
    @Test
    public void parsesValueAndKeepsUnknownField() throws Exception {
        ExtendableMessageValue message = MessageNano.mergeFrom(new ExtendableMessageValue(), new byte[]{10, 2, 'h', 'i', 16, 5});
        assertEquals("hi", message.value);
        // Re-serializing is expected to yield only the kept unknown bytes.
        assertArrayEquals(new byte[]{16, 5}, MessageNano.toByteArray(message));
    }
}
