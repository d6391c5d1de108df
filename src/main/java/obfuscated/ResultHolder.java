/*
 * Generic marker for an object that receives a result of type R.
 */
package obfuscated;

public interface ResultHolder<R> {
}
