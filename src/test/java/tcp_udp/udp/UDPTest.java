package tcp_udp.udp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import support.Console;

class UDPTest {

    @Test
    void test2PrintsTheBoxedDoubleAndInteger() throws Exception {
        try (Console out = new Console()) {
            Test2.main(new String[0]);
            assertEquals("1.0 1", out.text());
        }
    }
}
