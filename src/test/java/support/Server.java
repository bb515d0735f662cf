/*
 * Runs a server's main on a background thread and records any exception it throws, so awaitReturn
 * can rethrow it on the test thread. The daemon flag lets the test JVM exit even if a server never
 * returns. The exchange method resends its datagram every half second, so a UDP server can be
 * reached before it is known to be bound.
 */
package support;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/** Runs a server's main in a daemon thread, so a test can talk to it and see how it ends. */
public final class Server {
    private static final long DEADLINE_MILLIS = 60_000;
    private final Thread thread;
    /**
     * Written by the server thread and read by the test thread after join, which also orders the
     * write before the read.
     */
    private volatile Exception failure;

    public Server(Program program) {
        thread = new Thread(() -> {
            try {
                program.main(new String[0]);
            } catch (Exception e) {
                failure = e;
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts a UDP server's main and waits until it answers a probe datagram. */
    public static void startUdp(Program program, int port) throws IOException {
        // The Server object is dropped, so a server started this way cannot be awaited. The probe
        // only shows that the socket answers.
        new Server(program);
        try (DatagramSocket probe = new DatagramSocket()) {
            exchange(probe, port, "探测");
        }
    }

    /** Waits for main to return, and fails with what it threw, if anything. */
    public void awaitReturn() throws Exception {
        thread.join(DEADLINE_MILLIS);
        assertFalse(thread.isAlive(), "the server's main did not return");
        if (failure != null) {
            throw failure;
        }
    }

    /**
     * Sends a datagram to a UDP server on this machine and gives its reply. The datagram is sent
     * again while no reply comes, since one sent before the server binds is lost.
     */
    public static String exchange(DatagramSocket socket, int port, String message) throws IOException {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
        long end = System.currentTimeMillis() + DEADLINE_MILLIS;
        // With a 500 ms receive timeout and a 60 s deadline, one exchange sends at most about 120
        // copies of the datagram.
        socket.setSoTimeout(500);
        while (true) {
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getLoopbackAddress(), port));
            try {
                socket.receive(reply);
                // The reply buffer is 1024 bytes, so a longer reply is cut to its first 1024 bytes
                // and may end in a split UTF-8 character.
                return new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
            } catch (SocketTimeoutException e) {
                // The deadline is checked only after a timeout, so the last attempt can end up to
                // half a second past it.
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }
}
