/*
 * Interactive UDP client that reads a keyboard line and sends its bytes to the server on port
 * 9001. It then blocks for one reply of up to 1024 bytes and prints it, looping forever. Each send
 * is paired with exactly one receive.
 */
package udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Scanner;

public class UDPClient {
    private static final int port = 9001;
    /**
     * Setting the ip system property overrides the default host, e.g. -Dip=127.0.0.1.
     */
    private static final String ip = System.getProperty("ip", "203.0.113.10");
    private static final int blength = 1024;

    public static void main(String[] args) throws IOException {
        /**
         * socket
         */
        DatagramSocket socket = new DatagramSocket();
        /**
         * 键盘输入
         */
        Scanner sc = new Scanner(System.in);
        while (true){
            System.out.print("->");
            String msg = sc.nextLine();
            /**
             * bind
             */
            DatagramPacket datagramPacket = new DatagramPacket(msg.getBytes(), msg.getBytes().length, InetAddress.getByName(ip), port);
            /**
             * sendTo
             */
            socket.send(datagramPacket);
            /**
             * recvFrom
             */
            DatagramPacket serPacket = new DatagramPacket(new byte[blength], blength);
            // No timeout is set, so this waits until a datagram arrives, and a longer reply is cut
            // to 1024 bytes.
            socket.receive(serPacket);
            // getLength gives the bytes actually received, so unused buffer bytes are not decoded.
            System.out.println(new String(serPacket.getData(), 0, serPacket.getLength()));
        }
    }
}
