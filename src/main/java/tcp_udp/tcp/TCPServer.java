/*
 * Accepts a single TCP client on port 9002 and, for each line it reads, prints the line and
 * answers with the fixed reply 我收到了. Only one connection is served: once the client closes its
 * side, readLine returns null, the loop ends and main returns.
 */
package tcp_udp.tcp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class TCPServer {

    private static final int port = 9002;   // 服务器端口号

    public static void main(String[] args) throws IOException {
        // 创建服务器程序
        ServerSocket serverSocket = new ServerSocket(port);
        System.out.println("服务器启动成功");

        Socket client = serverSocket.accept();

        try(BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(client.getOutputStream()))) {
            while (true) {
                String msg = reader.readLine();
                if (msg == null) {
                    break;
                }
                System.out.println("收到客户端信息："+msg);
                // 向客户端返回自己的信息
                String cliMsg = "我收到了";
                // The newline ends the reply so that a line-based reader on the other side can
                // split it off.
                writer.write(cliMsg+"\n");
                writer.flush();
            }
        }
    }
}
