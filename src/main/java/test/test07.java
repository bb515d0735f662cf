/*
 * Prints fmn, because the new string from replace is never assigned back to x.
 */
package test;

public class test07 {
    public static void main(String[] args) {
        String x = "fmn";
        x.replace('f', 'F');

        System.out.println(x);
        /**
         *      String是final类不能再被继承，String对象在创建后是不能被修改的，
         *      replace返回的是新字符串，x本身不变。
         * */
    }
}
