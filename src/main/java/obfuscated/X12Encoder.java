/*
 * Restricts C40Encoder to the X12 set and gives the three separators their own values.
 */
package obfuscated;

/**
 * X12 encodation: CR, '*', '>', space, digits and upper case letters, three to two codewords.
 */
public final class X12Encoder extends C40Encoder {
    public X12Encoder() {
        super(3);
    }

    @Override
    int encodeChar(char c, StringBuilder values) {
        // CR, '*' and '>' become values 0, 1 and 2, each one value. Characters not native to C40
        // return 0 with nothing appended.
        int separator = "\r*>".indexOf(c);
        if (separator >= 0) {
            values.append((char) separator);
            return 1;
        }
        return EncodingModes.isNativeC40(c) ? super.encodeChar(c, values) : 0;
    }
}
