/*
 * UDP server on port 9001 that answers each datagram with a rewritten copy sent back to the
 * sender's address and port, one datagram at a time, forever. For example, 你好吗？ becomes 你好。 and
 * then 我好。
 */
package tcp_udp.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UDPServer {
    private final static int port = 9001;    //服务器的端口号
    private final static int length = 1024;     //服务器接收数据的缓存大小


    public static void main(String[] args) throws IOException {
        DatagramSocket socket = new DatagramSocket(port);
        while(true){
            // A fresh packet each pass keeps the previous receive's shorter length from limiting
            // the next one.
            DatagramPacket ds = new DatagramPacket(new byte[length],length);
            socket.receive(ds);     //接收到数据
            String msg = new String(ds.getData(), 0, ds.getLength());
            System.out.println("接收到的消息是："+msg);

            // 向客户端发送数据
            String serMsg = msg.replace("吗？","。").replace("你","我");
            // 输出的数据包
            DatagramPacket serverDatagramPacket = new DatagramPacket(serMsg.getBytes(),serMsg.getBytes().length, ds.getAddress(),ds.getPort());
            socket.send(serverDatagramPacket);


        }

    }
}
