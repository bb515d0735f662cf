/*
 * Captures everything printed to System.out into this object's own byte buffer, from construction
 * until close, so a test can read or wait for a program's output. Construction swaps in a printing
 * stream over this buffer, and close puts back the stream that was current when the object was
 * made, so instances belong in try-with-resources. Each write wakes threads blocked in await;
 * await rechecks the whole text until a check passes or a minute runs out.
 */
package support;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stands in for System.out while a test runs a program's main, and lets the test wait for what
 * the program prints from its own threads.
 */
public final class Console extends ByteArrayOutputStream implements AutoCloseable {
    private static final long DEADLINE_MILLIS = 60_000;
    /**
     * Captured during field initialisation, before the constructor body replaces System.out, so
     * close restores the stream that was in place beforehand.
     */
    private final PrintStream saved = System.out;

    public Console() throws UnsupportedEncodingException {
        // Autoflush is on, so each println reaches the buffer, and wakes waiters, as soon as it is
        // printed.
        System.setOut(new PrintStream(this, true, "UTF-8"));
    }

    @Override
    public synchronized void write(int b) {
        super.write(b);
        // Both write overloads take the same monitor that await waits on, so every append wakes a
        // waiting test thread to recheck the text.
        notifyAll();
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        super.write(b, off, len);
        notifyAll();
    }

    /** Gives the lines to System.in, as if typed; a program reading past them gets NoSuchElementException. */
    public static void type(String lines) {
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
    }

    public synchronized String text() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public List<String> lines() {
        // The \R pattern splits on any line break, and split drops trailing empty strings, so
        // output ending in a newline gives no empty last line.
        return Arrays.asList(text().split("\\R"));
    }

    /** Waits until the printed text passes the check, and gives that text. */
    public synchronized String await(Predicate<String> ready) throws InterruptedException {
        long end = System.currentTimeMillis() + DEADLINE_MILLIS;
        String text = text();
        while (!ready.test(text)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                throw new AssertionError("expected output did not come, printed so far:\n" + text);
            }
            // wait releases the monitor so writers can append. A wakeup with the check still
            // failing loops and waits only for the time left, so the total wait stays under the
            // deadline.
            wait(left);
            text = text();
        }
        return text;
    }

    public String await(String expected) throws InterruptedException {
        return await(text -> text.contains(expected));
    }

    @Override
    public void close() {
        System.setOut(saved);
    }
}
