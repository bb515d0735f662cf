package udp;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;
import support.Console;
import support.Server;

class UDPTest {

    @Test
    void serverRewritesWhatTheClientSends() throws Exception {
        try (Console out = new Console()) {
            new Server(UDPServer::main);
            try (DatagramSocket probe = new DatagramSocket()) {
                Server.exchange(probe, 9001, "探测");
            }
            System.setProperty("ip", "127.0.0.1");
            Console.type("你好吗\n你来吗\n");
            assertThrows(NoSuchElementException.class, () -> UDPClient.main(new String[0]));

            assertTrue(out.lines().contains("我好."), out.text());
            assertTrue(out.lines().contains("我来."), out.text());
        }
    }
}
