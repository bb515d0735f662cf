/*
 * Console client for the English-to-Chinese server: it connects to port 9003 on the local host and
 * then loops, sending one typed line and printing the one line that comes back. Each request waits
 * for its reply before the next prompt, so client and server stay in lockstep, one line each way
 * per turn.
 */
package tcp_udp.tcp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.Scanner;

/**
 * @apiNode 翻译器客户端程序
 * */
public class TCPClientByEN {
    private final static String ip = "127.0.0.1";   // 服务器ip
    private final static int port = 9003;   // 服务器端口号

    public static void main(String[] args) throws IOException {
        Socket socket = new Socket(ip,port);    // 创建客户端程序
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()))){
            try (Scanner sc = new Scanner(System.in)){
                while (true) {
                    // 从控制台接收客户端输入的消息，并发送到服务器端
                    System.out.print("英文：");
                    String msg = sc.nextLine();
                    // The trailing newline is needed because the server reads with readLine; flush
                    // pushes the buffered text out before this thread blocks waiting for the
                    // reply.
                    writer.write(msg+"\n");
                    writer.flush();

                    // 接收服务器端发送的数据
                    String serMsg = reader.readLine();
                    // readLine gives null once the server closes the connection, and the loop ends.
                    if (serMsg == null) {
                        break;
                    }
                    System.out.println("中文：" + serMsg);
                }

            }

        }
    }
}
