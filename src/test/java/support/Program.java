/*
 * Matches the shape of a static main, so tests can pass main method references to shared helpers.
 */
package support;

/** A program's main, as a test calls it. */
public interface Program {
    void main(String[] args) throws Exception;
}
