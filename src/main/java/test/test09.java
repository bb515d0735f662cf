package test;

import java.util.HashMap;
import java.util.Map;

/**
 * Map m = new HashMap();
 * m.put(new String("TOM"),"saber");
 * m.put(new String("TOM"),"king");
 * 有没有问题？没问题，String重写了hashCode和equals，两个new String("TOM")是同一个key，
 * 后面put的值会覆盖前面的值，map中只有一个key。
 *
 * 如果key的类没有重写hashCode和equals，两个不同的对象就是两个不同的key，不会覆盖。
 * */
public class test09 {
    public static void main(String[] args) {
        // Raw type: keys and values are plain Object, and put gives unchecked warnings.
        Map m =new HashMap();
        m.put(new String("TOM"),"saber");
        m.put(new String("TOM"),"king");
        System.out.println(m);
    }
}
