/*
 * Brute-force count of the numbers in [1, N] that have a repeated digit: numDupDigitsAtMostN tests
 * each value with func, which sorts the digits so that equal ones end up next to each other.
 */
package test;

import java.util.Arrays;

//  给定正整数 N，返回在 [1, N] 范围内具有 至少 1 位 重复数字的正整数的个数
public class test02 {

    public static void main(String[] args) {
        System.out.println(numDupDigitsAtMostN(6718458));
    }

    public static int numDupDigitsAtMostN(int N) {
        int count = 0;

        for (int i = 1; i <= N; i++) {
            if (func(i)) {
                count++;
            }
        }
        return count;
    }

    public static boolean func(int k) {
        int count = 0;
        // Ten slots hold every digit of a positive int; unused slots keep -1, sort to the front
        // and are skipped by starting at 10 - i.
        int[] arr = new int[10];
        for (int j = 0; j < arr.length; j++) {
            arr[j] = -1;
        }
        int i = 0;
        while(k > 0){
            arr[i++] = k % 10;
            k = k / 10;
        }
        Arrays.sort(arr);
        // For 121, i is 3 and the sorted array ends 1,1,2 at slots 7 to 9, so slots 7 and 8 match.
        for (int t = 10 - i; t < arr.length - 1; t++) {
            if (arr[t] == arr[t + 1]) {
                return true;
            }
        }
        return false;
    }
}
