/*
 * Nano protocol buffer message holding one string value, with a lazily created shared empty array.
 * Its parser reads field 1 into value and keeps any other field as unknown data.
 */
package obfuscated;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ExtendableMessageValue extends ExtendableMessageNano<ExtendableMessageValue> {
    public static volatile ExtendableMessageValue[] emptyArrayInstance;
    public String value = "";

    public ExtendableMessageValue() {
        super.unknownFieldData = null;
    }

    public static ExtendableMessageValue[] emptyArray() {
        // Double-checked locking on the library's lazy-init lock, together with the volatile
        // field, creates the array once even when threads race.
        if (emptyArrayInstance == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayInstance == null) {
                    emptyArrayInstance = new ExtendableMessageValue[0];
                }
            }
        }
        return emptyArrayInstance;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            // A zero tag marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2.
            if (tag != 10) {
                // A false return from storeUnknownField stops parsing and returns the message as
                // read so far.
                if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            } else {
                this.value = codedInputByteBufferNano.readString();
            }
        }
    }
}
