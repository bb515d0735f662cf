/*
 * Both tests start a TCP server's main in the background, wait for its startup line, drive it as a
 * client, and then require that main returns once the client is done. The first test uses the
 * program's own client fed from typed input; the second writes lines directly over a socket on
 * port 9002.
 */
package tcp_udp.tcp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import support.Console;
import support.Server;

class TCPTest {

    @Test
    void translatorAnswersEachWordAndTheServerEndsWithItsClient() throws Exception {
        try (Console out = new Console()) {
            Server server = new Server(TCPServerByCN::main);
            // Waiting for the startup line keeps the client from connecting before the server
            // listens.
            out.await("英译汉服务器已启动");
            Console.type("hello\ndog\ncat\nHello\n");
            // After the four typed lines the client's next read throws; only after that does the
            // test expect the server's main to have returned.
            assertThrows(NoSuchElementException.class, () -> TCPClientByEN.main(new String[0]));
            server.awaitReturn();

            List<String> answers = new ArrayList<>();
            // Collects each non-blank token after the label, in the order printed, so the answers
            // line up with the four typed words.
            for (Matcher matcher = Pattern.compile("中文：(\\S+)").matcher(out.text()); matcher.find(); ) {
                answers.add(matcher.group(1));
            }
            assertEquals(Arrays.asList("你好", "狗", "猫", "未知"), answers);
        }
    }

    @Test
    void serverAcknowledgesEachLineAndEndsWithItsClient() throws Exception {
        try (Console out = new Console()) {
            Server server = new Server(TCPServer::main);
            out.await("服务器启动成功");
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 9002)) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                Writer writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                for (String line : new String[]{"第一行", "second"}) {
                    writer.write(line + "\n");
                    // The writer buffers, so without flush the line never leaves and readLine
                    // blocks with no timeout.
                    writer.flush();
                    assertEquals("我收到了", reader.readLine());
                }
            }
            // The socket closed when the try block ended, and the server's main is expected to
            // return after that.
            server.awaitReturn();
            assertTrue(out.text().contains("收到客户端信息：第一行"), out.text());
            assertTrue(out.text().contains("收到客户端信息：second"), out.text());
        }
    }
}
