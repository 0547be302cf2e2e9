// Stand-in for the JNIOR runtime's console serial port: reads a wrapped stream, echoing to System.out.
package com.integpg.comm;

import java.io.IOException;
import java.io.InputStream;

public class SerialInputStream extends InputStream
{
    private InputStream in;
    private boolean echo = true;

    public SerialInputStream(InputStream in)
    {
        this.in = in;
    }

    public void setEcho(boolean echo)
    {
        this.echo = echo;
    }

    public int available() throws IOException
    {
        return in.available();
    }

    public int read() throws IOException
    {
        int ch = in.read();
        if(echo && ch != -1)
        {
            System.out.write(ch);
            System.out.flush();
        }
        return ch;
    }
}
