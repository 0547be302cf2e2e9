/*
 * Reads one line of printable text from the serial console by polling for input, editing on
 * backspace, and ending at carriage return or end of stream.
 */
package ftp;

import com.integpg.comm.SerialInputStream;

import java.io.IOException;
import java.io.PrintStream;

public class CommandLine
{
    /**
     * The cast throws ClassCastException at construction if System.in is not a SerialInputStream.
     */
    private SerialInputStream in = (SerialInputStream)System.in;
    private PrintStream out = System.out;
    private StringBuffer buf = new StringBuffer(128);
    private int pos = 0;

    public CommandLine()
    {
    }


    public String getLine(String prompt) throws IOException
    {
        return getLine(prompt, true);
    }

    public String getLine(String prompt, boolean echo) throws IOException
    {
        out.print(prompt);
        // The buffer is reused across calls, so it is cleared and the cursor reset before each
        // line.
        buf.setLength(0);
        pos = 0;
        in.setEcho(echo);

        while(true)
        {
            // poll until a character is waiting on the serial port
            try
            {
                while(in.available() == 0)
                {
                    Thread.sleep(25);
                }
            } catch (InterruptedException ex) {}

            int ch = in.read();
            // Line feed (10) falls below the printable range and is dropped, so CR alone ends a
            // line.
            if(ch == -1 || ch == '\r')
            {
                out.println();
                break;
            }
            if(ch == '\b')
            {
                if(pos==0)
                {
                    out.print(" "); // hide the \b
                }
                else
                {
                    // pos is always set to buf.length() on append, so one character is removed,
                    // e.g. "ab" becomes "a".
                    if(pos==buf.length())
                    {
                        buf.setLength(--pos);
                        out.print(" \b"); // hide the \b
                    }
                }
            }
            else if(ch >= 32 && ch<127)
            {
                buf.append((char)ch);
                pos = buf.length();
            }

        }

        // The terminator is never included, so pressing Enter at once returns an empty string.
        return buf.toString();
    }

}
