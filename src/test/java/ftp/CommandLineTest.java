/*
 * Tests CommandLine.getLine with scripted keystrokes read through a SerialInputStream, which
 * echoes each byte to System.out, checking both the returned line and the screen.
 */
package ftp;

import com.integpg.comm.SerialInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommandLineTest
{
    private final ByteArrayOutputStream screen = new ByteArrayOutputStream();

    /**
     * Replaces the process-wide System.in and System.out, so screen captures the prompt and every
     * echoed byte.
     */
    private CommandLine typing(String keys)
    {
        System.setIn(new SerialInputStream(new ByteArrayInputStream(keys.getBytes())));
        System.setOut(new PrintStream(screen));
        return new CommandLine();
    }

    @Test
    public void echoedLineShowsAndEditsWhatIsTyped() throws Exception
    {
        // The leading backspace erases nothing, and the one after x removes it, leaving bob.
        assertEquals("bob", typing("\bbx\bob\n\r").getLine("User: "));
        assertEquals("User: \b bx\b \bob\n\r" + System.lineSeparator(), screen.toString());
    }

    @Test
    public void hiddenLineShowsNothingTyped() throws Exception
    {
        assertEquals("secret", typing("secret\r").getLine("Password: ", false));
        assertEquals("Password: " + System.lineSeparator(), screen.toString());
    }
}
