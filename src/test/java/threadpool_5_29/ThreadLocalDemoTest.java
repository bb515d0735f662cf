/*
 * The demos print from pool threads after main returns, so each test waits on the output with
 * Console.await before checking it. The patterns use multiline mode so that ^ and $ anchor each
 * printed line, with the first group taken before the marker and the second after it.
 */
package threadpool_5_29;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import support.Console;
import support.Program;

class ThreadLocalDemoTest {
    private static final Pattern SET = Pattern.compile("(?m)^(\\S+) 设置了 (\\S+)$");
    private static final Pattern GOT = Pattern.compile("(?m)^(\\S+) 得到了 (\\S+)$");
    /**
     * Matches the names given by the default thread factory of Executors, pool-N-thread-M,
     * followed by the fixed marker.
     */
    private static final Pattern SET_VALUE = Pattern.compile("(?m)^pool-\\d+-thread-\\d+ 设置了值$");

    /**
     * Counts non-overlapping matches over the whole text; for example, two matching lines give 2.
     */
    private static int count(Pattern pattern, String text) {
        int count = 0;
        for (Matcher matcher = pattern.matcher(text); matcher.find(); ) {
            count++;
        }
        return count;
    }

    private static void assertFiveWorkersSetAValue(Program demo) throws Exception {
        try (Console out = new Console()) {
            demo.main(new String[0]);
            // Returns as soon as exactly five such lines are present; if five never appear, await
            // fails after a minute and shows the text.
            out.await(printed -> count(SET_VALUE, printed) == 5);
        }
    }

    @Test
    void demo05SecondTaskGetsTheValueTheFirstTaskSet() throws Exception {
        try (Console out = new Console()) {
            ThreadLocalDemo05.main(new String[0]);
            // Returns the text once two got-lines are present, so both searches below run on the
            // same snapshot.
            String text = out.await(printed -> count(GOT, printed) == 2);
            Matcher set = SET.matcher(text);
            assertTrue(set.find(), text);
            String first = set.group(1);
            // On the first set-line both groups are the same, so the first task stored its own
            // thread's name.
            assertEquals(first, set.group(2));
            Matcher got = GOT.matcher(text);
            // The second find moves to the second got-line, which must come from a different
            // thread than the first setter yet show the first setter's value.
            assertTrue(got.find() && got.find(), text);
            assertNotEquals(first, got.group(1));
            assertEquals(first, got.group(2));
        }
    }

    @Test
    void demo06SetsAValueOnFiveWorkers() throws Exception {
        assertFiveWorkersSetAValue(ThreadLocalDemo06::main);
    }

    @Test
    void demo08SetsAndRemovesAValueOnFiveWorkers() throws Exception {
        assertFiveWorkersSetAValue(ThreadLocalDemo08::main);
    }
}
