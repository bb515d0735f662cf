/*
 * Sends two datagrams to the UDP server on port 9876, and checks each acknowledgement and the line
 * the server prints for each message.
 */
package udp1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import org.junit.jupiter.api.Test;
import support.Console;
import support.Server;

class UDPServerTest {

    @Test
    void serverAcknowledgesEachDatagram() throws Exception {
        try (Console out = new Console()) {
            // No startup wait is needed here, since exchange keeps resending until the server is
            // bound and answers.
            new Server(UDPServer::main);
            try (DatagramSocket socket = new DatagramSocket()) {
                assertEquals("我收到了", Server.exchange(socket, 9876, "第一条"));
                assertEquals("我收到了", Server.exchange(socket, 9876, "第二条"));
            }
            // Each message appears in the output because the server prints it before or as it
            // replies, and the reply has already arrived by this point.
            assertTrue(out.text().contains("接收到客户端的消息：第一条"), out.text());
            assertTrue(out.text().contains("接收到客户端的消息：第二条"), out.text());
        }
    }
}
