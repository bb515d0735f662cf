/*
 * Counts items gained by trading every three for a new one, adding one at the end if exactly two
 * remain; for 81 the steps give 27+9+3+1, so it prints 40.
 */
package test;

public class Test05 {
    public static void main(String[] args) {
        int count = 81;
        int ret = 0;
        if (count == 0 || count == 1) {
            return;
        }
        while (count >= 3) {
            ret += count / 3;
            count = (count /3) + count % 3;
        }

        if (count == 2) {
            ret += 1;
        }
        System.out.println(ret);
    }
}
