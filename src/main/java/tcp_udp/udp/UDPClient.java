/*
 * Interactive UDP client that sends each typed line to port 9001 on the host named by the ip
 * system property, then blocks in receive, which has no timeout, until one reply datagram arrives
 * and prints it. Sends and receives alternate strictly.
 */
package tcp_udp.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Scanner;

public class UDPClient {

    private final static String ip = System.getProperty("ip", "203.0.113.10");   // 服务器ip
    private final static int port = 9001;   // 服务器端口号

    public static void main(String[] args) throws IOException {
        // 创建一个udp套接字
        DatagramSocket datagramSocket = new DatagramSocket();

        Scanner sc = new Scanner(System.in);
        while (true) {
            // 先给服务器发一条消息
            System.out.print("->");
            String msg = sc.nextLine();
            DatagramPacket datagramPacket = new DatagramPacket(msg.getBytes(),msg.getBytes().length, InetAddress.getByName(ip),port);
            datagramSocket.send(datagramPacket);

            // 接收服务器端信息
            DatagramPacket serPacket = new DatagramPacket(new byte[1024],1024);
            datagramSocket.receive(serPacket);
            System.out.println("接收到服务器端的信息："+new String(serPacket.getData(), 0, serPacket.getLength()));
        }
    }
}
