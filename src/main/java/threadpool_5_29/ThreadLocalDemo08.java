/*
 * Same setup as before, a ten-thread pool running five tasks that each store a one-megabyte object
 * in a static ThreadLocal. Here each task removes its entry in a finally block, so the worker
 * holds no value once the task ends, even if the set or print throws.
 */
package threadpool_5_29;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadLocalDemo08 {
    private static ThreadLocal<MyThreadLocal> threadLocalThreadLocal = new ThreadLocal<>();

    static class MyThreadLocal{
        private byte[] bytes = new byte[1024 * 1024];
    }

    public static void main(String[] args) {
        // The five tasks stay below the core size of ten, so each execute starts its own worker
        // thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 0,
                TimeUnit.SECONDS, new LinkedBlockingDeque<>(1000));
        for (int i = 0; i < 5; i++) {
            threadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyThreadLocal myThreadLocal = new MyThreadLocal();
                        threadLocalThreadLocal.set(myThreadLocal);
                        System.out.println(Thread.currentThread().getName() + " 设置了值");
                    } finally {
                        // This runs whether or not the body throws. Without it the worker, which
                        // outlives the task, would keep the array reachable.
                        threadLocalThreadLocal.remove();
                    }
                }
            });
        }
    }
}
