/*
 * Prints 10^18, a literal that needs the L suffix because it exceeds the int range.
 */
package test;

public class Main {
    public static void main(String[] args) {
        long ret =  1000000000000000000L;
        System.out.println(ret);
    }
}
