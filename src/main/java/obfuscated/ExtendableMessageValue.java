package obfuscated;

public final class ExtendableMessageValue extends ExtendableMessageNano<ExtendableMessageValue> {
    public static volatile ExtendableMessageValue[] emptyArrayInstance;
    public String value = "";

    public ExtendableMessageValue() {
        super.unknownFieldData = null;
    }

    public static ExtendableMessageValue[] emptyArray() {
        if (emptyArrayInstance == null) {
            synchronized (InternalNano.lock) {
                if (emptyArrayInstance == null) {
                    emptyArrayInstance = new ExtendableMessageValue[0];
                }
            }
        }
        return emptyArrayInstance;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            } else {
                this.value = codedInputByteBufferNano.readString();
            }
        }
    }
}
