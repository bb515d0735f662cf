/*
 * Shows that a ThreadLocal value set by one task stays visible to a later task on the same pooled
 * thread. A one-worker pool runs two tasks in turn: the first stores its name, and the second
 * skips the store but still reads that name back.
 */
package threadpool_5_29;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadLocalDemo05 {
    private static ThreadLocal<String> threadLocal = new ThreadLocal<>();

    static class MyThreadLocal extends Thread{
        private static boolean flag = false;
        @Override
        public void run() {
            // getName reads this Thread object's own name, not the pool worker's, because the
            // object is only run as a task.
            String name = this.getName();
            // flag is static, so only the first task to run stores a value, and later tasks go
            // straight to the read.
            if (!flag){
                threadLocal.set(name);
                System.out.println(name + " 设置了 " + name);
                flag = true;
            }
            System.out.println(name + " 得到了 " +threadLocal.get());
        }
    }

    public static void main(String[] args) {
        // One core and one maximum thread means both tasks run on the same worker, in queue order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0,
                TimeUnit.SECONDS, new LinkedBlockingDeque(100));
        for (int i = 0; i < 2; i++) {
            threadPoolExecutor.submit(new MyThreadLocal());
        }
        // Queued tasks still run after shutdown; the worker then ends, so the JVM can exit.
        threadPoolExecutor.shutdown();
    }
}
