/*
 * Prints 1.0 1: the cast unboxes to int, widens to double, then reboxes as Double.
 */
package tcp_udp.udp;

public class Test2 {
    public static void main(String[] args) {
        Object o2 = (double) new Integer(1);
        Object o1 = new Integer(1);

        System.out.print(o2);
        System.out.print(" ");
        System.out.print(o1);
    }
}
