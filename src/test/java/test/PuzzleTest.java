/*
 * Each test runs a main and requires its printed lines to equal the expected ones exactly and in
 * order.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import support.Console;
import support.Program;

class PuzzleTest {

    /**
     * Extra, missing or reordered lines fail the comparison. A final line break adds no empty
     * entry, because lines() drops trailing empty strings.
     */
    private static void assertPrints(Program program, String... lines) throws Exception {
        try (Console out = new Console()) {
            program.main(new String[0]);
            assertEquals(Arrays.asList(lines), out.lines());
        }
    }

    @Test
    void staticFieldsBuildBeforeTheStaticBlock() throws Exception {
        // The expected lines include repeats, so the comparison checks how many times each line is
        // printed as well as where.
        assertPrints(BC::main, "构造块", "构造块", "静态块", "构造块", "构造块");
    }

    @Test
    void longLiteralPrintsTenToTheEighteenth() throws Exception {
        assertPrints(Main::main, "1000000000000000000");
    }

    @Test
    void test05CountsForEightyOne() throws Exception {
        assertPrints(Test05::main, "40");
    }

    @Test
    void test02CountsNumbersWithRepeatedDigits() throws Exception {
        assertPrints(test02::main, "6205653");
    }

    @Test
    void test07LeavesTheStringUnchanged() throws Exception {
        assertPrints(test07::main, "fmn");
    }

    @Test
    void test14PrintsTheBestWindowAverage() throws Exception {
        assertPrints(test14::main, "12.75");
    }

    @Test
    void test09KeepsOneKeyWithTheLaterValue() throws Exception {
        // The whole printed line must match, so the brace text includes the braces and the single
        // key and value.
        assertPrints(test09::main, "{TOM=king}");
    }

    @Test
    void fieldsInitialiseBeforeTheConstructorBody() throws Exception {
        assertPrints(X::main, "YDXE");
    }
}
