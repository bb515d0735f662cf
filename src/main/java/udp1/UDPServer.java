/*
 * UDP server on port 9876 that logs each datagram's text and replies to the sender's address and
 * port. The reply is the same fixed acknowledgement whatever the content, and packets are handled
 * one at a time in an endless loop.
 */
package udp1;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UDPServer {
    private static final int port = 9876;
    private static final int length = 1024;

    public static void main(String[] args) throws IOException {
        //1、socket
        DatagramSocket socket = new DatagramSocket(port);
        while (true){
            //2、recvFrom
            DatagramPacket datagramPacket = new DatagramPacket(new byte[length], length);
            socket.receive(datagramPacket);
            // Only getLength bytes are decoded, since the buffer stays 1024 bytes whatever was
            // received.
            String str = new String(datagramPacket.getData(), 0, datagramPacket.getLength());
            System.out.println("接收到客户端的消息："+str);
            // Every message gets this same reply, independent of what was sent.
            String msg = "我收到了";
            //3、bind
            DatagramPacket serPacket = new DatagramPacket(msg.getBytes(),msg.getBytes().length,
                     datagramPacket.getAddress(),datagramPacket.getPort());
            //4、sendTo
            socket.send(serPacket);
        }
    }
}
