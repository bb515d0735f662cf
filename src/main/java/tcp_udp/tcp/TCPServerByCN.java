/*
 * Serves one client on port 9003, the port TCPClientByEN connects to: each received line is passed
 * to processData and the result goes back as one line. Reading, translating and replying happen in
 * strict turn for each line, so the client has to wait for each answer before sending the next
 * word. When the client closes, readLine yields null and the server exits without accepting
 * another connection.
 */
package tcp_udp.tcp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * @apiNode 英译汉服务器，用户可以输入一个英文单词，将会翻译为中文文字
 * */
public class TCPServerByCN {

    private static final int port = 9003;   // 服务器端口号

    public static void main(String[] args) throws IOException {
        // 创建服务器程序
        ServerSocket serverSocket = new ServerSocket(port);
        System.out.println("英译汉服务器已启动");

        Socket client = serverSocket.accept();
        // 有新的客户端连接进来了
        System.out.println(String.format("有客户端连接了，客户端IP：%s，客户端端口号：%d",client.getInetAddress().getHostAddress(),client.getPort()));

        try(BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(client.getOutputStream()))){
           try( BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()))){
               while (true) {
                   // 接收客户端发来的信息
                   String data = reader.readLine();
                   if (data == null) {
                       break;
                   }
                   System.out.println("收到客户端信息："+data);
                   // 对接收到的信息做数据处理（这里仅仅是对数据简单做处理，实际应该是做更复杂的功能开发）
                   String cn = processData(data);
                   // 将结果返回给客户端
                   writer.write(cn+"\n");
                   // Without the flush the reply would stay in the writer's buffer, and the
                   // client, blocked in readLine, would never see it.
                   writer.flush();
               }

           }
        }

    }


    /**
     * Matching is exact and case-sensitive: "hello" gives 你好, "Hello" gives 未知.
     */
    private static String processData(String data) {
        // Default for any word not listed, including an empty line.
        String cn = "未知";
        switch (data) {
            case "hello":
                cn = "你好";
                break;
            case "dog":
                cn = "狗";
                break;
            case "cat":
                // Last case, so falling out of the switch needs no break.
                cn = "猫";
        }
        return cn;
    }
}
