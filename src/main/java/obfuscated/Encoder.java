/*
 * One encodation mode's step, which advances the shared EncoderContext.
 */
package obfuscated;

public interface Encoder {
    void encode(EncoderContext context);
}
