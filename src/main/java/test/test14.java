/*
 * Brute-force maximum average over every run of k consecutive elements, recomputing each window's
 * sum from scratch; the sample prints 51/4 = 12.75.
 */
package test;

public class test14 {
    public static void main(String[] args) {
        int[] nums = new int[]{1,12,-5,-6,50,3};
        int k = 4;
        System.out.println(findMaxAverage(nums, k));
    }


    /**
     * 就是数组元素连续的窗口k的和最大
     * */
    public static double findMaxAverage(int[] nums, int k) {
        int n = nums.length;
        // Last valid window start; for 6 elements and k = 4 it is 2.
        int j = n - k;
        // Starting at negative infinity lets the first window always win, even when every average
        // is negative; if k exceeds the length, no window runs and this value is returned.
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i <= j; i++) {
            double sum = 0d;
            int m = i;
            for (int t = k; t > 0; t--) {
                sum += nums[m];
                m++;
            }
            sum /= k;
            if (sum > max) {
                max = sum;
            }
        }

        return max;
    }
}
