/*
 * Five tasks each store a new one-megabyte object in a static ThreadLocal on their pool worker.
 * The tasks never remove these values, so each worker keeps its object reachable for as long as
 * the thread lives.
 */
package threadpool_5_29;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadLocalDemo06 {
    private static ThreadLocal<MyThreadLocal> threadLocalThreadLocal = new ThreadLocal<>();

    static class MyThreadLocal{
        /**
         * 1024 * 1024 gives 1,048,576 bytes per instance.
         */
        private byte[] bytes = new byte[1024 * 1024];
    }

    public static void main(String[] args) {
        // The pool is below its core size of ten for all five execute calls, so each call starts a
        // new worker and five values end up held.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 0,
                TimeUnit.SECONDS, new LinkedBlockingDeque<>(1000));
        for (int i = 0; i < 5; i++) {
            threadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    MyThreadLocal myThreadLocal = new MyThreadLocal();
                    threadLocalThreadLocal.set(myThreadLocal);
                    System.out.println(Thread.currentThread().getName() + " 设置了值" );
                }
            });
        }
    }
}
