/*
 * Holds a public name field and prints a fixed line on eat.
 */
package udp;

public class Animal {
    public String name = "msg";
    public void eat(){
        System.out.println("Animal eat");
    }
}
