/*
 * The first test runs a main and compares its entire output. The second drives the UDP server on
 * port 9001 through the program's client and checks the replies it prints.
 */
package tcp_udp.udp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;
import support.Console;
import support.Server;

class UDPTest {

    @Test
    void test2PrintsTheBoxedDoubleAndInteger() throws Exception {
        try (Console out = new Console()) {
            Test2.main(new String[0]);
            // Exact equality means nothing else, not even a trailing line break, may be printed.
            assertEquals("1.0 1", out.text());
        }
    }

    @Test
    void serverRewritesWhatTheClientSends() throws Exception {
        try (Console out = new Console()) {
            Server.startUdp(UDPServer::main, 9001);
            System.setProperty("ip", "127.0.0.1");
            Console.type("你好吗？\n早上好\n");
            // The client stops by throwing once the two typed lines run out; both replies must be
            // printed before that.
            assertThrows(NoSuchElementException.class, () -> UDPClient.main(new String[0]));

            // Matching against lines() requires each reply to occupy a whole line, not just to
            // appear somewhere in the text.
            assertTrue(out.lines().contains("接收到服务器端的信息：我好。"), out.text());
            assertTrue(out.lines().contains("接收到服务器端的信息：早上好"), out.text());
        }
    }
}
