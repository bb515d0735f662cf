/*
 * Static initializers run in textual order, so the output is 构造块, 构造块, 静态块, 构造块, then 构造块 from
 * main.
 */
package test;

public class BC {
    public BC() {
        System.out.println("构造块");
    }

    public static BC t1 = new BC();
    public static BC t2 = new BC();
    static {
        System.out.println("静态块");
        new BC();
    }

    public static void main(String[] args) {
        new BC();
    }

}
