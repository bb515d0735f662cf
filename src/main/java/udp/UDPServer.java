/*
 * UDP server on port 9001 that answers each datagram with a rewritten copy. It decodes and logs
 * the text, replaces each 吗 with a full stop and each 你 with 我, then sends the result back to the
 * sender's address and port.
 */
package udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UDPServer {
    private static final int port = 9001;
    private static final int blength = 1024;

    public static void main(String[] args) throws IOException {
        /**
         * socket
         */
        DatagramSocket socket = new DatagramSocket(port);
        while (true){
            /**
             * recvFrom
             */
            DatagramPacket clientPacket = new DatagramPacket(new byte[blength], blength);
            socket.receive(clientPacket);
            String msg = new String(clientPacket.getData(), 0, clientPacket.getLength());
            System.out.println("接收到客户端消息：" + msg);
            // For example, 你好吗 becomes 你好. and then 我好.
            String serMsg = msg.replace("吗", ".").
                    replace("你","我");
            /**
             * bind
             */
            DatagramPacket serPacket = new DatagramPacket(serMsg.getBytes(), serMsg.getBytes().length,
                    clientPacket.getAddress(), clientPacket.getPort());
            /**
             * sendTo
             */
            socket.send(serPacket);
        }
    }
}
